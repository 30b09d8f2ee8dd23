// Stand-in for Firebase's Kotlin entry point (service, not rebuilt)
package com.google.firebase.ktx

object Firebase
