/*
 * Exercises MeterPacket directly: it builds packets for several protocol codes, decrypts and
 * decodes data areas, and checks CQCT2.0 packets made by Frames. MODBUS read requests are compared
 * with Crc16.getSendBuf over the expected address, function and register bytes. Decoded replies
 * are checked field by field through getters that hold display text. The CQCT2.0 tests cover a key
 * with a protocol suffix, the price block without a change date, and corrupted length and head
 * bytes. main is run with its stdout captured.
 */
package com.quaremex.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quaremex.Frames;
import com.quaremex.utils.Crc16;
import com.quaremex.utils.Hex;
import org.junit.Test;

public class MeterPacketTest {

    @Test
    public void cqct1PacketEncryptsItsDataArea() {
        MeterPacket meter = new MeterPacket();
        meter.setFProtocolCode("CQCT1.0");
        meter.setFAddrcode("1907090020");
        meter.setFCtrlCode("01");
        meter.setFisEncrypt(true);
        meter.setFData("0102030405060708");
        meter.setFPacket_SysKey(Frames.KEY);
        meter.BuildPacket();
        String packet = meter.getFPacket();
        // Opens with 68, the address and control code 01, and closes with 16.
        assertTrue(packet, packet.startsWith("68190709002001") && packet.endsWith("16"));
        String data = packet.substring(14, packet.length() - 6); // random offset byte, then the cipher
        assertNotEquals("0102030405060708", data.substring(2));
        // Decrypt is given the offset byte together with the cipher and returns the original
        // plaintext.
        assertEquals("0102030405060708", meter.Decrypt(data, Frames.KEY));
    }

    /**
     * Address 01 and METER1 are the same in every case, so only the protocol varies.
     */
    private static String modbusRequest(String protocol) {
        MeterPacket meter = new MeterPacket();
        meter.setFProtocolCode(protocol);
        meter.setFAddrcode("01");
        meter.setFTx_Type("METER1");
        meter.BuildPacket();
        return meter.getFPacket();
    }

    @Test
    public void modbusReadRequests() {
        // The one case written out in full. Its last two bytes, 4406, are the CRC that the loop
        // below computes for the others.
        assertEquals("0103000000104406", modbusRequest("ZJCNLLJ_1.2"));
        // address 01, function 03, register and count, then CRC-16/MODBUS
        String[][] requests = {{"ZJCNLLJ_2.0", "0103000A0015"}, {"FMLLJ_1.0", "01030FA3000F"},
                {"TJXFLLJ_MODBUS", "01030001000F"}, {"CYLLJ1.0", "010300000011"}, {"SHLTKLLJ1.0", "01030000000C"},
                {"ZJTXLLJ_MODBUSA4", "010300000011"}, {"TJRLT1.0", "0103"}, {"NBCSLLJ1.0", "01039C410014"},
                {"UC-KT-2010C", "010300000001"}};
        for (String[] request : requests) {
            // Only the body is spelled out per protocol, and Crc16 closes it. TJRLT1.0 sends just
            // 0103 plus the CRC.
            assertEquals(request[0], Hex.bytesToHex(Crc16.getSendBuf(request[1])), modbusRequest(request[0]));
        }
    }

    @Test
    public void decodesAnHtdlnbBasicInformationReply() {
        MeterPacket meter = new MeterPacket();
        meter.setFBoardXh("A52");
        meter.setFProtocolCode("HTDLNB1.0");
        // valve closed, power normal, reading 111.1, used 20.250, bought 100.500
        meter.setFData("831806" + "010000" + "241E" + "00000457" + "1A4F0000" + "94880100" + "0A00" + "0250" + "0000");
        // decodePacketToData returns 0 when it decodes the data and fills the getters.
        assertEquals(0, (int) meter.decodePacketToData());
        assertEquals(",读表基本信息", meter.getCmdDetail());
        assertEquals("阀关", meter.getStatus_door());
        assertEquals("正常", meter.getStatus_power());
        // 241E gives 3.600 outside, because 0x24 = 36 tenths of a volt.
        assertEquals("3.600", meter.getPower_outside());
        // 00000457 gives 111.100, because 0x457 = 1111 tenths.
        assertEquals("111.100", meter.getJbs());
        // 1A4F0000 is little-endian 0x4F1A = 20250 thousandths, and 94880100 is 0x018894 = 100500.
        assertEquals("20.250", meter.getZy());
        assertEquals("100.500", meter.getZg());
        assertEquals("1", meter.getSf_yff());
    }

    @Test
    public void decodesADailySettlementWithUnsetTotals() {
        MeterPacket meter = new MeterPacket();
        meter.setFBoardXh("A52");
        meter.setFProtocolCode("CQCT2.0");
        // prepaid (type 10), reading 100.0, total bought and used unset, price 9999
        meter.setFData("8314" + "18" + "0000" + "10" + "0000" + "000000" + "0003E8" + "FFFFFF" + "FFFFFF" + "9999");
        assertEquals(0, (int) meter.decodePacketToData());
        assertEquals(",读日结数据", meter.getCmdDetail());
        // 0003E8 is 1000 tenths, hence 100.000.
        assertEquals("100.000", meter.getJbs());
        // The FFFFFF totals read as 0, not as a large number.
        assertEquals("0", meter.getZg());
        assertEquals("0", meter.getZy());
        assertEquals("1", meter.getSf_yff());
    }

    /**
     * An unencrypted CQCT2.0 packet from and to 1907090020 with an empty data area. Each test
     * changes what it needs before BuildPacket.
     */
    private static MeterPacket cqct2(String txType) {
        MeterPacket meter = new MeterPacket();
        meter.setFProtocolCode("CQCT2.0");
        meter.setFSource_PointId("1907090020");
        meter.setFAddrcode("1907090020");
        meter.setFTx_Type(txType);
        meter.setFData("");
        meter.setFisEncrypt(false);
        meter.setFBoardXh("A52");
        return meter;
    }

    @Test
    public void buildsWithTheCqrqKeyAndWithoutAPriceChangeDate() {
        MeterPacket plain = cqct2("CLOSE_VALVE");
        plain.BuildPacket();
        MeterPacket meter = cqct2("CLOSE_VALVE");
        meter.setFisEncrypt(true);
        // With the suffix _CQRQ1.0, the cipher matches one made from 44556677 alone at offset 0.
        meter.setFPacket_SysKey("44556677_CQRQ1.0");
        meter.BuildPacket();
        // Encrypts the plain packet's data area, so both builds must produce the same plaintext.
        String cipher = meter.Encrypt_CQCT2(plain.getFData(), "44556677", 0).toUpperCase();
        assertTrue(meter.getFPacket(), meter.getFPacket().contains(cipher));

        meter = cqct2("METER7");
        meter.setJfMode("1");
        meter.setJg1("0250");
        meter.setPrice_ver("1");
        meter.setPrice_in_meter(1);
        meter.BuildPacket();
        // The price 0250 fills four slots after FFFF. The block ends with FFFF, version 01, and
        // zeros where a change date would be.
        assertTrue(meter.getFData(), meter.getFData().contains("C818" + "FFFF0250FFFF0250FFFF0250FFFF0250" + "FFFF01000000"));
    }

    @Test
    public void checkPacketRightReadsTheLayoutBuildPacketWrites() {
        MeterPacket meter = new MeterPacket();
        // The key is set before the check, which gives back the decrypted data area 830101.
        meter.setFPacket_SysKey(Frames.KEY);
        // A 5-byte source id makes Frames write control byte C0.
        meter.setFPacket(Frames.meterPacket("0009441006", "1907090020", "830101", true));
        assertEquals(0, (int) meter.CheckPacketRight());
        assertEquals("830101", meter.getFData());
        assertEquals("0009441006", meter.getFSource_PointId());
        assertEquals("1907090020", meter.getFAddrcode());

        String packet = Frames.meterPacket("1907090020", "830101", true);
        meter.setFPacket("FF" + packet.substring(2)); // length byte
        // A wrong length byte makes the check return a negative value.
        assertTrue(meter.CheckPacketRight() < 0);
        // Replacing head byte 12 with 13 is rejected too.
        meter.setFPacket(packet.substring(0, 2) + "13" + packet.substring(4)); // head
        assertTrue(meter.CheckPacketRight() < 0);
    }

    @Test
    public void mainDecodesItsSample() {
        // stdout is captured because main reports by printing.
        String out = Frames.stdoutOf(() -> MeterPacket.main(new String[0]));
        // The printout must include the source point id and a check result of 0.
        assertTrue(out, out.contains("1809441006"));
        assertTrue(out, out.contains("check packet=0"));
    }
}
