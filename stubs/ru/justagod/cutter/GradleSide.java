package ru.justagod.cutter;

/** Stand-in for the build cutter's side enum; the cutter's Gradle plugin is on no registry reached here. */
public enum GradleSide {
    CLIENT,
    SERVER
}
