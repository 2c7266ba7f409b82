package cpw.mods.fml.common.eventhandler;

/** Stand-in for Forge 1.7.10's Event, with its cancel flag; Forge's repository isn't reachable here. */
public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * No cancelable check; Forge throws when the event isn't cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
