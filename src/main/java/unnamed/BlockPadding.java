package unnamed;

public class BlockPadding {
    /**
     * پر کردن انتهای آرایه ورودی با مقدار طول پرشده
     *
     * @param block رشته ورودی
     * @param fill اندکس شروع پر کردن رشته ورودی
     * @return طول پرشده
     */
    public int pad(byte[] block, int fill) {
        // Every padded byte holds the pad count. For length 8 and fill 5, it writes 3 at indexes
        // 5, 6 and 7 and returns 3. Fill equal to length writes nothing and returns 0.
        byte padCount = (byte) (block.length - fill);

        while(fill < block.length) {
            block[fill++] = padCount;
        }

        return padCount;
    }

    /**
     * برگردان طول پرشده
     *
     * @param block رشته ورودی
     * @return طول پرشده
     * @throws ClientException اگر طول پرشده از طول آرایه بیشتر باشد
     */
    public int unpad(byte[] block) throws ClientException {
        // The last byte is read as 0..255. An empty array throws ArrayIndexOutOfBoundsException
        // before the check.
        int pad = block[block.length - 1] & 255;

        if (pad > block.length) {
            throw new ClientException("pad block corrupted");
        }

        return pad;
    }
}
