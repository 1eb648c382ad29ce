/*
 * A compile-time constant holding the backend API base address, ending in a slash.
 */
package com.rentalia.smartdriver.helpers

const val BACKEND_CONNECTION = "https://backend.example/app/public/api/"
