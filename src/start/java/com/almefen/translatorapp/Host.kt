/*
 * Prepares the host before the app starts. It must run before anything else loads
 * retrofit2.Platform, since Class.forName initializes a class only once.
 */
package com.almefen.translatorapp

import localservice.LocalServices

/**
 * The host's part before the app runs: starts the local stand-in for the web services and has
 * Retrofit take this VM for Android, as on a phone, so that it answers on the main thread. It
 * reads java.vm.name once, when its Platform class loads; the JVM's own name comes back after.
 */
fun startHost() {
    LocalServices.start()
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        // Placed in finally, so the JVM's name returns even if loading fails.
        System.setProperty("java.vm.name", vm)
    }
}
