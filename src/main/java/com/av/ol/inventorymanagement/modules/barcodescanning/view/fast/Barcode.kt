package com.av.ol.inventorymanagement.modules.barcodescanning.view.fast

/**
 * A barcode read from a camera frame: its text and its format as a single-bit flag
 * (1 Code 128, 2 Code 39, 4 Code 93, 8 Codabar, 16 Data Matrix, 32 EAN-13, 64 EAN-8, 128 ITF,
 * 256 QR code, 512 UPC-A, 1024 UPC-E, 2048 PDF417, 4096 Aztec, -1 any other).
 */
class Barcode(val rawValue: String?, val format: Int)
