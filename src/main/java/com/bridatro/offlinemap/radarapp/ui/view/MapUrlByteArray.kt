/*
 * Declares one top-level byte array that other code can read; nothing here turns its contents into
 * text or changes them.
 */
package com.bridatro.offlinemap.radarapp.ui.view

/**
 * Holds exactly 32 entries, and values above 0x7F need toByte() because Kotlin bytes are signed.
 * The array's contents can still be changed, even though the reference is val.
 */
val BYTE_ARRAY_URL_MAP: ByteArray =
    byteArrayOf(
        0x3C,
        0xB3.toByte(),
        0x3F,
        0x4D,
        0x64,
        0x4B,
        0x3B,
        0xCA.toByte(),
        0x5D,
        0x9D.toByte(),
        0x63,
        0xAA.toByte(),
        0x4B,
        0x16,
        0x91.toByte(),
        0x50,
        0xAC.toByte(),
        0x54,
        0x76,
        0xC5.toByte(),
        0x5C,
        0x8D.toByte(),
        0xBF.toByte(),
        0x56,
        0x90.toByte(),
        0x47,
        0xD6.toByte(),
        0xCE.toByte(),
        0x92.toByte(),
        0x09,
        0xF5.toByte(),
        0x91.toByte(),
    )
