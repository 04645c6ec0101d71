/*
 * Builds concentrator frames for several protocol codes with BuildPacket, then parses them back
 * with CheckPacketRight to see that protocol, address and data survive the round trip. Frames
 * closed by a CRC are compared with Crc16.getSendBuf over the same body, low byte first. Other
 * tests cover uplink frames the class only parses, splitting a buffer of joined frames, and the
 * mapping between factory names and packet codes. The last test runs the class's main.
 */
package com.quaremex.jzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaremex.Frames;
import com.quaremex.utils.Crc16;
import com.quaremex.utils.Hex;
import com.quaremex.utils.StringHelper;
import org.junit.Test;

public class JzqPacketTest {

    /**
     * Every built frame starts from these three fields. txType is null for the protocols driven by
     * an AFN instead.
     */
    private static JzqPacket packet(String protocol, String addr, String txType) {
        JzqPacket jzq = new JzqPacket();
        jzq.setFProtocolCode(protocol);
        jzq.setFAddrCode(addr);
        jzq.setFTx_Type(txType);
        return jzq;
    }

    /**
     * Requires a check result of 0 and returns the parsed packet, with the frame as the failure
     * message.
     */
    private static JzqPacket checked(String frame) {
        JzqPacket jzq = new JzqPacket();
        jzq.setFPacket(frame);
        assertEquals(frame, 0, (int) jzq.CheckPacketRight());
        return jzq;
    }

    /** The frame ends with the CRC-16/MODBUS of what stands before it, low byte first. */
    private static void assertCrc16Closed(String frame) {
        // Drops the last four hex digits and recomputes them over the rest, so the frame passes
        // only if its stored CRC matches.
        String body = frame.substring(0, frame.length() - 4);
        assertEquals(Hex.bytesToHex(Crc16.getSendBuf(body)), frame);
    }

    @Test
    public void buildThenCheck() {
        JzqPacket jzq = packet("CQCT1.0", "1907090020", null);
        jzq.setFTransWay("GPRS_SEND_PC");
        jzq.setFSer("0000001F");
        jzq.setFSEQ("00");
        jzq.setFAFN("0021");
        // Three bytes per item and one item match the six hex digits of AABBCC.
        jzq.setFData_per_len(3);
        jzq.setFData_count(1);
        jzq.setFData("AABBCC");
        jzq.BuildPacket();
        // A CQCT1.0 frame opens with 2424, the bare address and B1, and closes with 23.
        assertTrue(jzq.getFPacket(), jzq.getFPacket().startsWith("24241907090020B1") && jzq.getFPacket().endsWith("23"));
        JzqPacket back = checked(jzq.getFPacket());
        assertEquals("CQCT1.0", back.getFProtocolCode());
        assertEquals("1907090020", back.getFAddrCode());
        assertEquals("AABBCC", back.getFData());

        jzq = packet("XANW1.0", "2016053101", "W_METER6");
        jzq.setFCompanyCode("W22");
        jzq.setFData("5");
        jzq.BuildPacket();
        back = checked(jzq.getFPacket());
        assertEquals("XANW1.0", back.getFProtocolCode());
        assertEquals("2016053101", back.getFAddrCode());
        // The single digit 5 is read back as 01020105, so the parsed data is not the raw input.
        assertEquals("01020105", back.getFData());

        jzq = packet("SYSS1.0", "312016053101", "WRITE_IP_AND_PORT");
        jzq.setFData("127.0.0.1:9000");
        jzq.BuildPacket();
        back = checked(jzq.getFPacket());
        assertEquals("SYSS1.0", back.getFProtocolCode());
        assertEquals("312016053101", back.getFAddrCode());
        assertEquals("0001067F0000012328", back.getFData());
    }

    @Test
    public void crc16ClosedFrames() {
        JzqPacket jzq = packet("GYBS1.0", "201605310100", "HEART");
        jzq.BuildPacket();
        // HEART and REPLY differ in the first byte and in the byte just before the address: A1..13
        // versus C1..10.
        assertTrue(jzq.getFPacket().startsWith("A100010013201605310100"));
        assertCrc16Closed(jzq.getFPacket());
        jzq = packet("GYBS1.0", "201605310100", "REPLY");
        jzq.BuildPacket();
        assertTrue(jzq.getFPacket().startsWith("C100010010201605310100"));
        assertCrc16Closed(jzq.getFPacket());

        jzq = packet("CQRQ1.0", "2016053101", null);
        jzq.setFAFN("3001");
        jzq.setPacketFX("00");
        jzq.setPacketID("01");
        jzq.setFData("AABB");
        jzq.BuildPacket();
        String frame = jzq.getFPacket();
        // Six trailing digits are cut, the CRC pair and the end byte 16. The CRC is then checked
        // over everything before 16.
        assertEquals("681400300100012016053101010200AABB", frame.substring(0, frame.length() - 6));
        assertTrue(frame.endsWith("16"));
        assertCrc16Closed(frame.substring(0, frame.length() - 2));
    }

    @Test
    public void checksUplinkFramesItAloneReads() {
        for (String head : new String[] {"A0", "B0"}) {
            // Heads A0 and B0 with CCode 9000, and a last byte made of the head's first digit and
            // F. Crc16 appends the CRC.
            String body = head + "00010013" + "201605310100" + "9000" + head.charAt(0) + "F";
            JzqPacket jzq = checked(Hex.bytesToHex(Crc16.getSendBuf(body)));
            assertEquals("GYBS1.0", jzq.getFProtocolCode());
            assertEquals("201605310100", jzq.getFAddrCode());
            assertEquals("9000", jzq.getFCCode());
        }
        // A fifteen-digit IMEI as ASCII hex, padded with eighteen 0x20 space bytes.
        String imei = StringHelper.AsciiToHexStr("861234567890123") + "202020202020202020202020202020202020";
        // A frame with 68 and 16 at its ends and zeros between is recognized by its layout, and
        // its address is the IMEI read back as text.
        JzqPacket jzq = checked("68" + "000000000000" + "3001" + "000000000000" + "0000" + "0000" + imei + "16");
        assertEquals("TJHUARUN", jzq.getFProtocolCode());
        assertEquals("861234567890123", jzq.getFAddrCode());
        assertEquals("物联网表上报-注册帧", jzq.getCmdDetail());
    }

    @Test
    public void splitPacket() {
        String first = Frames.uplink("0000", 0, "");
        String second = Frames.uplink("0021", 0, "");
        JzqPacket jzq = new JzqPacket();
        jzq.setFPacket(first + second);
        // Each complete frame is followed by a comma, including the last one.
        assertEquals(first + "," + second + ",", jzq.splitPacket());
        jzq.setFPacket(first + second.substring(0, 20));
        // A trailing fragment of 20 hex digits is left out of the result.
        assertEquals(first + ",", jzq.splitPacket());
        jzq.setFPacket(first + first);
        assertEquals(first + "," + first + ",", jzq.splitPacket());

        JzqPacket cqct1 = packet("CQCT1.0", "1907090020", null);
        cqct1.setFTransWay("GPRS_SEND_PC");
        cqct1.setFSer("0000001F");
        cqct1.setFSEQ("00");
        cqct1.setFAFN("0021");
        cqct1.setFData_per_len(3);
        cqct1.setFData_count(1);
        cqct1.setFData("AABBCC");
        cqct1.BuildPacket();
        String whole = cqct1.getFPacket();
        // The first 40 digits of a CQCT1.0 frame hold no complete frame, so the result is empty.
        jzq.setFPacket(whole.substring(0, 40));
        assertEquals("", jzq.splitPacket());
        // getFPacket still holds the 40 digits, so appending the rest gives back the whole frame,
        // which then splits out.
        jzq.setFPacket(jzq.getFPacket() + whole.substring(40));
        assertEquals(whole + ",", jzq.splitPacket());

        JzqPacket xanw = packet("XANW1.0", "2016053101", "W_METER6");
        xanw.setFData("5");
        xanw.BuildPacket();
        jzq.setFPacket(xanw.getFPacket() + xanw.getFPacket());
        // Doubled XANW1.0 frames split the same way.
        assertEquals(xanw.getFPacket() + "," + xanw.getFPacket() + ",", jzq.splitPacket());
    }

    @Test
    public void factoryCodes() {
        // 52FFFF and A52, and 6BFFFF and W91, map to each other in both directions.
        assertEquals("A52", JzqPacket.packetCodeToFactoryName("52FFFF"));
        assertEquals("W91", JzqPacket.packetCodeToFactoryName("6BFFFF"));
        assertEquals("52FFFF", JzqPacket.factoryNameToPacketCode("A52"));
        assertEquals("6BFFFF", JzqPacket.factoryNameToPacketCode("W91"));
        // W90..W99 also stand for F0..F9; the 6A.. meaning is the one kept
        for (int code = 0; code < 0xF0; code++) {
            // Round trip for each first byte 00..EF, for example 52FFFF to A52 and back to 52FFFF.
            String packetCode = String.format("%02XFFFF", code);
            assertEquals(packetCode, JzqPacket.factoryNameToPacketCode(JzqPacket.packetCodeToFactoryName(packetCode)));
        }
    }

    @Test
    public void mainChecksItsSample() {
        // Passes as long as main completes without throwing.
        JzqPacket.main(new String[0]);
    }
}
