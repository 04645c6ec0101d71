/*
 * Checks that the meter packet class builds command frames for several transaction types and
 * parses a meter's reply frame. The build tests set an address, transaction type and data, call
 * BuildPacket, then read the finished frame. The read test goes the other way: it sets a raw
 * frame, validates it, then analyses it into reading, signal and valve state. A last test captures
 * what the class's main method prints.
 */
package com.quaremex.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaremex.Frames;
import org.junit.Test;

public class MeterpacketCQRQTest {

    /**
     * Each setter must run before BuildPacket, because the frame is only produced by that call;
     * the address is the same for every case, so only the type and data change the output.
     */
    private static String built(String txType, String data) {
        MeterpacketCQRQ meter = new MeterpacketCQRQ();
        meter.setFAddrcode("2016053101");
        meter.setFTx_Type(txType);
        meter.setFData(data);
        meter.BuildPacket();
        return meter.getFPacket();
    }

    @Test
    public void buildsEachFamily() {
        // A5, length 12 low byte first, 5A, control, board 10, address byte-reversed, 0261, data, sum, AA
        assertEquals("A50C005A8100100131051620026100016" + "2AA", built("R_METER1", null));
        assertEquals("A50E005A81011001310516200261010201056BAA", built("W_METER6", "5"));
        // Only a substring is checked here, so these cases fix the type-specific bytes without
        // pinning the whole frame.
        assertTrue(built("W_METER9", "1").contains("020604" + "80000000"));
        assertTrue(built("EXTD_W_METER3", null).startsWith("A50C005A" + "FF01" + "100131051620" + "0261" + "2C01"));
        assertTrue(built("RE_METER1", null).startsWith("A511005A" + "9000" + "100131051620" + "0261" + "20"));
    }

    @Test
    public void readsAMeterReply() {
        // data from character 46: valve byte at 14 (closed), signal 25 at 16, reading 10000.0005 at 34
        // (fraction 0500 then integer 10270000, low bytes first)
        String data = "00000000000000" + "01" + "25" + "0000000000000000" + "0500" + "10270000";
        MeterpacketCQRQ meter = new MeterpacketCQRQ();
        meter.setFPacket("A520005A" + "9000" + "10" + "0131051620" + "0261" + "000000000000000000" + data + "0000AA");
        // The frame was supplied only through setFPacket, so the next assertion shows that
        // CheckPacketRight, returning 0 on success, is what copies the data section into FData
        // before AnalysisPacket reads it.
        assertEquals(0, (int) meter.CheckPacketRight());
        assertEquals(data, meter.getFData());
        assertEquals(0, (int) meter.AnalysisPacket());
        assertEquals("10000.0005", meter.getJbs());
        assertEquals("25", meter.getFSignal());
        assertEquals("阀关", meter.getStatus_door());
    }

    @Test
    public void mainPrintsItsPacket() {
        // The test captures standard output while main runs and checks only the frame's prefix.
        String out = Frames.stdoutOf(() -> MeterpacketCQRQ.main(new String[0]));
        assertTrue(out, out.startsWith("A513005A810110013105162002610001"));
    }
}
