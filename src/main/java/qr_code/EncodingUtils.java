/*
 * Builds a QR code bitmap from text by turning its UTF-8 bytes into a module matrix and painting
 * it. encode picks the smallest version whose level-H data capacity fits the byte-mode header and
 * data, then builds the data codewords. It splits them into blocks with Reed-Solomon error
 * correction, interleaves them, draws the function patterns and places the codewords in zigzag
 * order. It then tries every mask on a fresh copy, writes that mask's format bits and keeps the
 * copy with the lowest penalty. createQRCode scales the matrix into a pixel array, centers it and
 * can draw a logo over the middle.
 */
package qr_code;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * 生成二维码图片：内容按 UTF-8 字节模式编码，纠错等级 H（中间盖上 logo 仍能识别），
 * 按 QR 码标准自动选最小的版本并选用扣分最少的掩码。
 */
public class EncodingUtils {

    /**
     * 四周留白的模块数
     */
    private static final int QUIET_ZONE = 2;

    /**
     * 纠错等级 H 每块的纠错码字数，下标为版本号
     */
    private static final int[] ECC_CODEWORDS_PER_BLOCK = {-1,
            17, 28, 22, 16, 22, 28, 26, 26, 24, 28,
            24, 28, 22, 24, 24, 30, 28, 28, 26, 28,
            30, 24, 30, 30, 30, 30, 30, 30, 30, 30,
            30, 30, 30, 30, 30, 30, 30, 30, 30, 30};

    /**
     * 纠错等级 H 的块数，下标为版本号
     */
    private static final int[] NUM_ERROR_CORRECTION_BLOCKS = {-1,
            1, 1, 2, 4, 4, 4, 5, 6, 8, 8,
            11, 11, 16, 16, 18, 16, 19, 21, 25, 25,
            25, 34, 30, 32, 35, 37, 40, 42, 45, 48,
            51, 54, 57, 60, 63, 66, 70, 74, 77, 81};

    /**
     * 格式信息里纠错等级 H 的两位
     */
    private static final int ECL_H_FORMAT_BITS = 2;

    /**
     * 生成二维码
     *
     * @param content   内容
     * @param widthPix  图片宽度（像素）
     * @param heightPix 图片高度（像素）
     * @param logo      放在中间的图标，可为 null
     * @return 二维码图片；内容为空或太长时返回 null
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        // Empty text or non-positive sizes give null, as does text too long for version 40 at
        // level H.
        if (content == null || content.length() == 0 || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        boolean[][] modules = encode(content.getBytes(Charset.forName("UTF-8")));
        if (modules == null) {
            return null;
        }
        int size = modules.length;
        int total = size + QUIET_ZONE * 2;
        // total adds the quiet zone on both sides; scale is the whole number of pixels per module
        // that fits total into the shorter side, at least 1. Example: 400x400 with a 21-module
        // code gives total 25 and scale 16.
        int scale = Math.max(1, Math.min(widthPix, heightPix) / total);
        // Offsets center the code itself: (400 - 336) / 2 = 32, which is the 2-module quiet zone.
        // With scale 1 the code can be wider than the bitmap, the offsets go negative, and the
        // bounds checks below clip modules that fall outside.
        int offsetX = (widthPix - size * scale) / 2;
        int offsetY = (heightPix - size * scale) / 2;

        int[] pixels = new int[widthPix * heightPix];
        // White background first, so only dark modules need painting.
        Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!modules[y][x]) {
                    continue;
                }
                for (int dy = 0; dy < scale; dy++) {
                    int py = offsetY + y * scale + dy;
                    if (py < 0 || py >= heightPix) {
                        continue;
                    }
                    for (int dx = 0; dx < scale; dx++) {
                        int px = offsetX + x * scale + dx;
                        if (px >= 0 && px < widthPix) {
                            pixels[py * widthPix + px] = Color.BLACK;
                        }
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // logo 边长取二维码的 1/5，在纠错等级 H 能恢复的范围内
            int logoSize = size * scale / 5;
            int left = (widthPix - logoSize) / 2;
            int top = (heightPix - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }

    /**
     * 把字节编码成二维码模块矩阵（[行][列]，true 为黑），放不下时返回 null
     */
    static boolean[][] encode(byte[] data) {
        int version = 0;
        for (int v = 1; v <= 40; v++) {
            // The byte-mode count field is 8 bits below version 10 and 16 bits from version 10.
            // Example: version 1 holds 9 data codewords = 72 bits, so 4 + 8 + n * 8 <= 72 allows
            // up to 7 bytes.
            int countBits = v < 10 ? 8 : 16;
            if (4 + countBits + data.length * 8 <= getNumDataCodewords(v) * 8) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            return null;
        }
        byte[] codewords = addEccAndInterleave(makeDataCodewords(data, version), version);

        // The side grows by 4 modules per version: 21 for version 1, 177 for version 40.
        int size = version * 4 + 17;
        // function marks modules owned by fixed patterns and the format and version areas;
        // codeword placement and masking skip them.
        boolean[][] function = new boolean[size][size];
        boolean[][] base = new boolean[size][size];
        drawFunctionPatterns(base, function, version);
        drawCodewords(base, function, codewords);

        boolean[][] best = null;
        int bestPenalty = Integer.MAX_VALUE;
        // Each candidate starts from a row-by-row copy of the unmasked matrix, so masks never
        // stack; on ties the lower mask number stays, since only a strictly smaller penalty
        // replaces the best.
        for (int mask = 0; mask < 8; mask++) {
            boolean[][] candidate = new boolean[size][];
            for (int y = 0; y < size; y++) {
                candidate[y] = base[y].clone();
            }
            applyMask(candidate, function, mask);
            drawFormatBits(candidate, mask);
            int penalty = getPenaltyScore(candidate);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                best = candidate;
            }
        }
        return best;
    }

    // ---- 码字 ----

    /**
     * 模式指示、字节数、数据、终止符和填充字节
     */
    private static byte[] makeDataCodewords(byte[] data, int version) {
        int capacityBits = getNumDataCodewords(version) * 8;
        BitBuffer bb = new BitBuffer(capacityBits);
        bb.append(0x4, 4); // 字节模式
        bb.append(data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            bb.append(b & 0xFF, 8);
        }
        // Terminator of up to four zero bits, shortened if fewer bits remain, then zero bits up to
        // the next byte boundary.
        bb.append(0, Math.min(4, capacityBits - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        // Pad bytes alternate 0xEC, 0x11, 0xEC…: XOR with 0xEC ^ 0x11 toggles between the two
        // until capacity is reached.
        for (int pad = 0xEC; bb.length < capacityBits; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        return bb.toBytes();
    }

    /**
     * 分块、计算每块的 Reed-Solomon 纠错码，再交织成最终码字序列
     */
    private static byte[] addEccAndInterleave(byte[] data, int version) {
        // Example for version 5: 134 raw codewords in 4 blocks with 22 ECC each; 134 % 4 = 2, so 2
        // short blocks of 33 codewords (11 data) and 2 long ones of 34 (12 data), 46 data
        // codewords in all.
        int numBlocks = NUM_ERROR_CORRECTION_BLOCKS[version];
        int blockEccLen = ECC_CODEWORDS_PER_BLOCK[version];
        int rawCodewords = getNumRawDataModules(version) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;

        byte[][] blocks = new byte[numBlocks][];
        byte[] divisor = reedSolomonComputeDivisor(blockEccLen);
        for (int i = 0, k = 0; i < numBlocks; i++) {
            // Long blocks come last and carry one more data codeword; k walks the data in block
            // order.
            int datLen = shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1);
            byte[] dat = Arrays.copyOfRange(data, k, k + datLen);
            k += datLen;
            // Every block is sized at long length with its ECC in the last blockEccLen slots, so a
            // short block has one unused slot right after its data.
            byte[] block = Arrays.copyOf(dat, shortBlockLen + 1);
            byte[] ecc = reedSolomonComputeRemainder(dat, divisor);
            System.arraycopy(ecc, 0, block, block.length - blockEccLen, ecc.length);
            blocks[i] = block;
        }

        byte[] result = new byte[rawCodewords];
        // Interleaving takes codeword i from every block in turn, then codeword i + 1, and so on.
        for (int i = 0, k = 0; i < shortBlockLen + 1; i++) {
            for (int j = 0; j < numBlocks; j++) {
                // 短块在数据末尾少一个码字，跳过那个空位
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    result[k++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static byte[] reedSolomonComputeDivisor(int degree) {
        // Builds the generator polynomial by multiplying in one factor per root 2^0 ..
        // 2^(degree-1); coefficients are stored highest power first with the leading 1 implicit,
        // starting from the stored form of 1.
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) reedSolomonMultiply(result[j] & 0xFF, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = reedSolomonMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] reedSolomonComputeRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            // Polynomial long division: each data byte XORed with the leading remainder term gives
            // the factor, the remainder shifts one term, and the divisor times that factor is
            // XORed in; what remains after the last byte is the ECC.
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= reedSolomonMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    /**
     * GF(2^8) 上的乘法，模多项式 x^8 + x^4 + x^3 + x^2 + 1
     */
    private static int reedSolomonMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            // Shift-and-add over y's bits from the top; when z passes 8 bits it is reduced by
            // 0x11D, the polynomial above, so results stay below 256.
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /**
     * 某版本去掉功能图形后可放码字的模块数
     */
    private static int getNumRawDataModules(int version) {
        // Closed-form count of modules left for codewords, minus the alignment patterns and, from
        // version 7, the two 18-module version blocks. Version 1 gives 208 modules, i.e. 26
        // codewords.
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int numAlign = version / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int getNumDataCodewords(int version) {
        // Example: version 1 has 26 raw codewords minus 17 * 1 ECC codewords = 9 data codewords.
        return getNumRawDataModules(version) / 8 - ECC_CODEWORDS_PER_BLOCK[version] * NUM_ERROR_CORRECTION_BLOCKS[version];
    }

    // ---- 画图 ----

    private static void drawFunctionPatterns(boolean[][] modules, boolean[][] function, int version) {
        // Timing lines are drawn first; the finder patterns drawn next overwrite their ends near
        // the corners.
        int size = modules.length;
        // 定时图形
        for (int i = 0; i < size; i++) {
            set(modules, function, 6, i, i % 2 == 0);
            set(modules, function, i, 6, i % 2 == 0);
        }
        // 三个角的定位图形（含分隔符）
        drawFinderPattern(modules, function, 3, 3);
        drawFinderPattern(modules, function, size - 4, 3);
        drawFinderPattern(modules, function, 3, size - 4);
        // 校正图形
        int[] alignPos = getAlignmentPatternPositions(version, size);
        // Alignment positions that coincide with the three finder corners are skipped; the others
        // get a 5x5 pattern with a dark center, a light ring at distance 1 and a dark border.
        int numAlign = alignPos.length;
        for (int i = 0; i < numAlign; i++) {
            for (int j = 0; j < numAlign; j++) {
                boolean corner = (i == 0 && j == 0) || (i == 0 && j == numAlign - 1) || (i == numAlign - 1 && j == 0);
                if (!corner) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            set(modules, function, alignPos[i] + dx, alignPos[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        // 先占住格式信息的位置，掩码选定后再写
        drawFormatBits(modules, 0);
        // Format bits are only placeholders here: encode rewrites them for each mask candidate,
        // and this marking also reserves the dark module at row size - 8, column 8.
        markFormatArea(function);
        // 版本信息（版本 7 起）
        if (version >= 7) {
            // 12-bit BCH remainder of the version number with generator 0x1F25, appended to form
            // 18 bits.
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                // The 18 bits fill a block 3 wide and 6 long near the top-right corner and its
                // transpose near the bottom-left, bit i at offset i % 3 across and i / 3 along.
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(modules, function, a, b, bit);
                set(modules, function, b, a, bit);
            }
        }
    }

    /**
     * Modules at Chebyshev distance 0, 1 and 3 are dark, 2 and 4 light, giving the 7x7 finder plus
     * a light separator; since centers sit at module 3, parts past the border are dropped.
     */
    private static void drawFinderPattern(boolean[][] modules, boolean[][] function, int x, int y) {
        int size = modules.length;
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int xx = x + dx;
                int yy = y + dy;
                if (0 <= xx && xx < size && 0 <= yy && yy < size) {
                    set(modules, function, xx, yy, dist != 2 && dist != 4);
                }
            }
        }
    }

    private static int[] getAlignmentPatternPositions(int version, int size) {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        // Example: version 2 (size 25) has numAlign 2 and step (8 + 4 + 1) / 2 * 2 = 12, giving
        // positions {6, 18}; version 32 uses a fixed step of 26.
        int step = version == 32 ? 26 : (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        // Filled backward from size - 7 by step; the first position is always 6.
        for (int i = result.length - 1, pos = size - 7; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    /**
     * 写格式信息（纠错等级 H 与掩码号）的两份拷贝和固定的黑模块
     */
    private static void drawFormatBits(boolean[][] modules, int mask) {
        int size = modules.length;
        // Five data bits (level bits then 3 mask bits) get a 10-bit BCH remainder with generator
        // 0x537, and the 15 bits are XORed with 0x5412.
        int data = ECL_H_FORMAT_BITS << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;

        // The first copy runs down column 8 and along row 8 beside the top-left finder, skipping
        // index 6 where the timing lines are; the second is split between row 8 at the right edge
        // and column 8 at the bottom.
        for (int i = 0; i <= 5; i++) {
            modules[i][8] = bit(bits, i);
        }
        modules[7][8] = bit(bits, 6);
        modules[8][8] = bit(bits, 7);
        modules[8][7] = bit(bits, 8);
        for (int i = 9; i < 15; i++) {
            modules[8][14 - i] = bit(bits, i);
        }
        for (int i = 0; i < 8; i++) {
            modules[8][size - 1 - i] = bit(bits, i);
        }
        for (int i = 8; i < 15; i++) {
            modules[size - 15 + i][8] = bit(bits, i);
        }
        // This module is dark for every mask.
        modules[size - 8][8] = true;
    }

    private static void markFormatArea(boolean[][] function) {
        int size = function.length;
        for (int i = 0; i <= 8; i++) {
            function[i][8] = true;
            function[8][i] = true;
        }
        for (int i = 0; i < 8; i++) {
            function[8][size - 1 - i] = true;
            function[size - 1 - i][8] = true;
        }
    }

    /**
     * 按之字形从右下角开始放码字，跳过功能图形
     */
    private static void drawCodewords(boolean[][] modules, boolean[][] function, byte[] data) {
        int size = modules.length;
        int i = 0;
        // Columns go in pairs from the right; column 6 is the vertical timing line, so there the
        // pair shifts to columns 5 and 4.
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    // Direction alternates per pair: the first pair (right = size - 1) runs upward
                    // from the bottom, the next downward, and so on.
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    // Bits are taken most significant first within each byte; modules left after
                    // the last bit stay light.
                    if (!function[y][x] && i < data.length * 8) {
                        modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    private static void applyMask(boolean[][] modules, boolean[][] function, int mask) {
        int size = modules.length;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Function modules are never masked, so finder, timing, format and version areas
                // keep their values.
                if (function[y][x]) {
                    continue;
                }
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                }
                modules[y][x] ^= invert;
            }
        }
    }

    /**
     * 标准里的四条扣分规则：同色连续、同色 2x2、类似定位图形的序列、黑白比例
     */
    private static int getPenaltyScore(boolean[][] modules) {
        int size = modules.length;
        int result = 0;
        // Pass 0 scans rows and pass 1 columns, scoring same-color runs and 11-module finder-like
        // windows in each.
        for (int pass = 0; pass < 2; pass++) {
            for (int a = 0; a < size; a++) {
                int run = 1;
                for (int b = 1; b < size; b++) {
                    boolean cur = pass == 0 ? modules[a][b] : modules[b][a];
                    boolean prev = pass == 0 ? modules[a][b - 1] : modules[b - 1][a];
                    if (cur == prev) {
                        run++;
                    } else {
                        // A run of 5 or more same-color modules costs run - 2: 5 costs 3, 6 costs
                        // 4.
                        if (run >= 5) {
                            result += run - 2;
                        }
                        run = 1;
                    }
                }
                // Scores the run that reaches the end of the line.
                if (run >= 5) {
                    result += run - 2;
                }
                for (int b = 0; b + 10 < size; b++) {
                    if (matchesFinderLike(modules, a, b, pass == 0)) {
                        result += 40;
                    }
                }
            }
        }
        for (int y = 0; y < size - 1; y++) {
            for (int x = 0; x < size - 1; x++) {
                boolean c = modules[y][x];
                // Each 2x2 same-color square costs 3; overlapping squares count separately.
                if (c == modules[y][x + 1] && c == modules[y + 1][x] && c == modules[y + 1][x + 1]) {
                    result += 3;
                }
            }
        }
        int dark = 0;
        for (boolean[] row : modules) {
            for (boolean m : row) {
                if (m) {
                    dark++;
                }
            }
        }
        int total = size * size;
        // k is the dark share's distance from 50% in 5% steps, rounded up, minus one; each step
        // costs 10. Example: 441 modules with 260 dark gives |5200 - 4410| = 790, (790 + 440) /
        // 441 = 2, k = 1, penalty 10.
        int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
        result += Math.max(0, k) * 10;
        return result;
    }

    /**
     * Dark-light 1:1:3:1:1 patterns with four light modules on one side, in both directions; each
     * exact 11-module match costs 40.
     */
    private static final boolean[] FINDER_LIKE_1 = {true, false, true, true, true, false, true, false, false, false, false};
    private static final boolean[] FINDER_LIKE_2 = {false, false, false, false, true, false, true, true, true, false, true};

    private static boolean matchesFinderLike(boolean[][] modules, int line, int start, boolean horizontal) {
        boolean m1 = true;
        boolean m2 = true;
        for (int i = 0; i < 11; i++) {
            boolean v = horizontal ? modules[line][start + i] : modules[start + i][line];
            m1 &= v == FINDER_LIKE_1[i];
            m2 &= v == FINDER_LIKE_2[i];
        }
        return m1 || m2;
    }

    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        // Takes (x, y) but stores at [row y][column x], and marks the module as function.
        modules[y][x] = dark;
        function[y][x] = true;
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static final class BitBuffer {
        /**
         * Bits are packed most significant first; length counts bits written, and toBytes returns
         * this array itself, including any unwritten tail.
         */
        private final byte[] bytes;
        int length;

        BitBuffer(int capacityBits) {
            bytes = new byte[(capacityBits + 7) / 8];
        }

        void append(int value, int numBits) {
            for (int i = numBits - 1; i >= 0; i--) {
                if (((value >>> i) & 1) != 0) {
                    bytes[length >>> 3] |= (byte) (0x80 >>> (length & 7));
                }
                length++;
            }
        }

        byte[] toBytes() {
            return bytes;
        }
    }
}
