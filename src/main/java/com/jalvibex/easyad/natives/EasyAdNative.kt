package com.jalvibex.easyad.natives

/** Marks a native ad of an ad network. */
interface EasyAdNative
