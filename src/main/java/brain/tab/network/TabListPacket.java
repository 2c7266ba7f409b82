/*
 * A network message carrying two skin base URLs and a list of player entries, each with a name,
 * suffix and group. toBytes writes the two URLs, an int count, then three UTF-8 strings per entry.
 * fromBytes reads fields in that same order, so the two methods must change together.
 */
package brain.tab.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class TabListPacket implements IMessage {

    public static class Entry {
        public String name;
        public String suffix;
        public String group;

        public Entry() {
        }

        public Entry(String name, String suffix, String group) {
            this.name = name;
            this.suffix = suffix;
            this.group = group;
        }
    }

    private String url = "";
    private String urlRu = "";
    private List<Entry> entries = new ArrayList<>();

    public TabListPacket() {
    }

    /**
     * Null arguments become empty strings or an empty list. The given entries list is stored as
     * is, not copied.
     */
    public TabListPacket(String url, String urlRu, List<Entry> entries) {
        this.url = url != null ? url : "";
        this.urlRu = urlRu != null ? urlRu : "";
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public String getUrl() {
        return url;
    }

    public String getUrlRu() {
        return urlRu;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        url = ByteBufUtils.readUTF8String(buf);
        urlRu = ByteBufUtils.readUTF8String(buf);
        int size = buf.readInt();
        // The initial capacity is capped at the readable bytes divided by three, so a large count
        // cannot preallocate a huge list, and a negative one gives zero. For example, size 1000
        // with 30 readable bytes reserves 10. The loop still runs size times.
        entries = new ArrayList<>(Math.max(0, Math.min(size, buf.readableBytes() / 3)));
        for (int i = 0; i < size; i++) {
            entries.add(new Entry(
                    ByteBufUtils.readUTF8String(buf),
                    ByteBufUtils.readUTF8String(buf),
                    ByteBufUtils.readUTF8String(buf)
            ));
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, url);
        ByteBufUtils.writeUTF8String(buf, urlRu);
        buf.writeInt(entries.size());
        for (Entry entry : entries) {
            ByteBufUtils.writeUTF8String(buf, entry.name);
            ByteBufUtils.writeUTF8String(buf, entry.suffix);
            ByteBufUtils.writeUTF8String(buf, entry.group);
        }
    }
}
