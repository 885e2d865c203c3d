// Plain stand-in for SVGAPlayer's SVGAVideoEntity (a parsed animation); nothing is parsed here.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
