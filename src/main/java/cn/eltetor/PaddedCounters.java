/*
 * Subclass of CounterBase2 that only adds fifteen volatile long fields, pad1 to pad15, 120 bytes
 * of field data, and no methods.
 */
package cn.eltetor;

public class PaddedCounters extends CounterBase2 {
    public volatile long pad1;
    public volatile long pad10;
    public volatile long pad11;
    public volatile long pad12;
    public volatile long pad13;
    public volatile long pad14;
    public volatile long pad15;
    public volatile long pad2;
    public volatile long pad3;
    public volatile long pad4;
    public volatile long pad5;
    public volatile long pad6;
    public volatile long pad7;
    public volatile long pad8;
    public volatile long pad9;
}
