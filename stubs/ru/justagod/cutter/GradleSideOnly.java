package ru.justagod.cutter;

/**
 * Stand-in for the build cutter's marker of code that a server build strips; the cutter's Gradle
 * plugin is on no registry reached here. Usable on packages, classes and members.
 */
public @interface GradleSideOnly {
    GradleSide value();
}
