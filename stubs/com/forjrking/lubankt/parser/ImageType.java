// Stand-in for Luban-Kt (com.forjrking.lubankt), an image compressor published outside the registry:
// the kinds of image file its parsers tell apart.
package com.forjrking.lubankt.parser;

public enum ImageType {
    JPEG, PNG, GIF, WEBP, UNKNOWN
}
