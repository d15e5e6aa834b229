package com.teltevik.classboard.di

/**
 * The backend's base URL: https://backend.example, unless the system property classboard.baseUrl names another one
 * (the start command and the tests point it at the in-memory stand-in in stubs/).
 */
val baseUrl: String get() = System.getProperty("classboard.baseUrl", "https://backend.example")
