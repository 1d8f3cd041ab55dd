package com.av.ol.common.utils

/**
 * Vendor IDs are plain decimal Ints. Each trailing hex note gives the same number, e.g. 1561 =
 * 0x0619.
 */
object CommonConstantsPrinters {
    /**
     * Each action string equals its constant's name, so the three values stay distinct.
     */
    const val ACTION_USB_PERMISSION_REQUEST = "ACTION_USB_PERMISSION_REQUEST"
    const val ACTION_USB_PERMISSION_PLUG_IN = "ACTION_USB_PERMISSION_PLUG_IN"
    const val ACTION_BLUETOOTH_PERMISSION_PLUG_IN = "ACTION_BLUETOOTH_PERMISSION_PLUG_IN"

    /**
     * Declared var, not const val, so any caller can reassign these at runtime and every later
     * reader sees the new value.
     */
    var USB_VENDOR_ID_SEIKO_INSTRUMENTS: Int = 1561 // 0x0619;

    //for XPrinter
    var USB_VENDOR_ID_XPRINTER_2: Int = 8137 // 0x1FC9;

    // for XPrinter
    var USB_VENDOR_ID_XPRINTER: Int = 1155 // 0x0483;
    var USB_VENDOR_ID_RACAL: Int = 1409 // 0x0581;
    var USB_VENDOR_ID_PRINTRONIX: Int = 5294 // 0x14AE;
    var USB_VENDOR_ID_STAR_MICRONICS: Int = 2760 // 0x0AC8;
    var USB_VENDOR_ID_TOSHIBA: Int = 2214

    //for SUNMI
    var USB_VENDOR_ID_SUNMI: Int = 12879
    var USB_VENDOR_ID_EPSON: Int = 1208 // 0x04B8;
    var USB_VENDOR_ID_DYMO: Int = 2338 // 0x0922;
    var USB_VENDOR_ID_POSIFLEX: Int = 3386 // 0x0D3A;
    var USB_VENDOR_ID_INTERMEC: Int = 1662 // 0x067E;
    var USB_VENDOR_ID_ZEBRA: Int = 2655 // 0x0A5F;
    var USB_VENDOR_ID_STAR: Int = 1305 // 0x0519;
    var USB_VENDOR_ID_BIXOLON: Int = 5380 // 0x1504;
    var USB_VENDOR_ID_DATAMAX: Int = 2827 //0x0B0B;
    var USB_VENDOR_ID_HP: Int = 1008 // 0x03F0;
    var USB_VENDOR_ID_BROTHER: Int = 1273 //0x04F9;

    //for ATOL
    var USB_VENDOR_ID_ATOL: Int = 10514 //0x2912;

    var USB_VENDOR_ID_TSC: Int = 4611 // 0x1203;
    var USB_VENDOR_ID_HONEYWELL: Int = 4268

    var USB_VENDOR_ID_HONEYWELL_2: Int = 3118 //0x0C2E;

    var USB_VENDOR_ID_PHILLIPS: Int = 1137

    //for WINBOND
    var USB_VENDOR_ID_WINBOND: Int = 1046 //0x0416;

    //for DATALOGIC
    var USB_VENDOR_ID_DATALOGIC: Int = 1529 // 0x05F9;

    //for DATALOGIC
    var USB_VENDOR_ID_DATALOGIC_ADC: Int = 1529 // 0x05F9;

    //for DATALOGIC
    var USB_VENDOR_ID_DATALOGIC_SPA: Int = 2060 // 0x080C;

    //for AURES
    var USB_VENDOR_ID_AURES: Int = 1317 // 0x0525;

    var USB_VENDOR_ID_FM20: Int = 4870 // 0x1306;

    //for CASIO
    var USB_VENDOR_ID_CASIO_V1: Int = 6503 // 0x196B;

    //for CASIO
    var USB_VENDOR_ID_CASIO_V2: Int = 1999 // 0x07CF;

    //for CITIZEN
    var USB_VENDOR_ID_CITIZEN: Int = 7568 //0x1D90;


    //for SAM4S
    var USB_VENDOR_ID_SAM4S: Int = 7306 //0x1C8A;

    //for DATECS
    var USB_VENDOR_ID_DATECS_V1: Int = 65520 // 0xFFF0;
    /**
     * 1027 is 0x0403. Both values for this vendor are kept as separate fields.
     */
    var USB_VENDOR_ID_DATECS_V2: Int = 1027 // 0x0403

    //for FUIJAN
    var USB_VENDOR_ID_FUIJAN: Int = 7851 // 0x1EAB;
    var USB_VENDOR_ID_SYMBOL_TECHNOLOGIES: Int = 1504 //0x05E0;
    var USB_VENDOR_ID_SHENZHEN_ZEBEX: Int = 9390 // 0x24AE;

    //for Cashino
    var USB_VENDOR_ID_CASHINO: Int = 1659 //0x067B;

    var USB_VENDOR_ID_CITIZEN_V2: Int = 10032 //0x2730;
}
