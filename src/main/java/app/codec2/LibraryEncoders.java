package app.codec2;

/*
 * Library code that R8 merged into app/codec2/LongToIntConverter, moved here from it: Glide's GIF
 * drawable encoder, ZXing's Aztec writer and Data Matrix encoder, a BouncyCastle block-cipher
 * padding, and a constructor reading an object's maximum and remaining quantity. Nothing in the
 * app calls these; the file stays out of the build (left-out.txt; the README names it).
 */

import android.util.Log;
import login.CommonUtils;
import image.ImageEncoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.HighLevelEncoder;
import com.google.zxing.aztec.encoder.State;
import com.google.zxing.aztec.encoder.Token;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.Encoder;
import com.google.zxing.datamatrix.encoder.EncoderContext;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class LibraryEncoders implements ResourceEncoder, ImageEncoder, Writer, Encoder, BlockCipherPadding {
    public final int mode;

    public LibraryEncoders(JSONObject object) throws JSONException {
        this.mode = 0;
        object.getInt("maximumQuantity");
        object.getInt("remainingQuantity");
    }

    @Override
    public final void init(SecureRandom randomSeedOverride) {
    }

    @Override
    public final String getPaddingName() {
        return mode == 11 ? "ISO7816-4" : "ZeroByte";
    }

    @Override
    public final void release() {
    }

    @Override
    public final int addPadding(byte[] block, int paddingIndex) {
        switch (mode) {
            case 11: {
                // A 0x80 marker byte followed by zero bytes
                int padding = block.length - paddingIndex;
                block[paddingIndex] = (byte) 0x80;
                for (int i = paddingIndex + 1; i < block.length; i++) {
                    block[i] = (byte) 0x00;
                }
                return padding;
            }
            default: {
                int padding = block.length - paddingIndex;
                for (int i = paddingIndex; i < block.length; i++) {
                    block[i] = (byte) 0x00;
                }
                return padding;
            }
        }
    }

    @Override
    public final int padCount(byte[] block) throws InvalidCipherTextException {
        switch (mode) {
            case 11: {
                int count = block.length - 1;
                while (count > 0 && block[count] == 0) {
                    count--;
                }
                if (block[count] != (byte) 0x80) {
                    throw new InvalidCipherTextException("pad block corrupted");
                }
                return block.length - count;
            }
            default: {
                int padding = block.length;
                for (int i = block.length; i > 0; i--) {
                    if (block[i - 1] != 0) {
                        return padding - i;
                    }
                }
                return padding;
            }
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final boolean encode(Object resource, File file, Options options) {
        GifDrawable gifDrawable = (GifDrawable) ((Resource) resource).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int ecPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                ecPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        byte[] data = contents.getBytes(charset);
        HighLevelEncoder highLevelEncoder = new HighLevelEncoder(data);
        Collection<State> straightStates = Collections.singletonList(State.INITIAL_STATE);
        for (int index = 0; index < highLevelEncoder.text.length; ++index) {
            byte peek = (index + 1 < highLevelEncoder.text.length) ?
                    highLevelEncoder.text[index + 1] : 0;
            final int pairCode;
            switch (highLevelEncoder.text[index]) {
                case '\r':
                    pairCode = (peek == '\n') ? 2 : 0;
                    break;
                case '.':
                    pairCode = (peek == ' ') ? 3 : 0;
                    break;
                case ',':
                    pairCode = (peek == ' ') ? 4 : 0;
                    break;
                case ':':
                    pairCode = (peek == ' ') ? 5 : 0;
                    break;
                default:
                    pairCode = 0;
            }
            if (pairCode > 0) {
                List<State> pairStates = new LinkedList<>();
                Iterator<State> stateIter = straightStates.iterator();
                while (stateIter.hasNext()) {
                    State state = stateIter.next();
                    State advanced = state.endBinaryShift(index);
                    pairStates.add(advanced.latchAndAppend(4, pairCode));
                    if (state.mode != 4) {
                        pairStates.add(advanced.shiftAndAppend(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        int index0Cost = (16 - pairCode);
                        State states = advanced.latchAndAppend(2, index0Cost).latchAndAppend(2, 1);
                        pairStates.add(states);
                    }
                    if (state.binaryShiftByteCount > 0) {
                        State binaryState = state.addBinaryShiftChar(index);
                        binaryState = binaryState.addBinaryShiftChar(index + 1);
                        pairStates.add(binaryState);
                    }
                }
                straightStates = HighLevelEncoder.simplifyStates(pairStates);
                ++index; // Skip the next char, we already did it by pair
            } else {
                List<State> singleStates = new LinkedList<>();
                Iterator<State> stateIter = straightStates.iterator();
                while (stateIter.hasNext()) {
                    State state = stateIter.next();
                    char ch = (char) (highLevelEncoder.text[index] & 0xFF);
                    boolean singleMatch = HighLevelEncoder.CHAR_MAP[state.mode][ch] > 0;
                    State nextState = null;
                    for (int mode = 0; mode <= 4; mode++) {
                        int charInCurrentTable = HighLevelEncoder.CHAR_MAP[mode][ch];
                        if (charInCurrentTable > 0) {
                            if (nextState == null) {
                                nextState = state.endBinaryShift(index);
                            }
                            // We might end in this mode.
                            if (!singleMatch || mode == state.mode || mode == 2) {
                                singleStates.add(nextState.latchAndAppend(mode, charInCurrentTable));
                            }
                            if (!singleMatch && HighLevelEncoder.SHIFT_TABLE[state.mode][mode] >= 0) {
                                singleStates.add(nextState.shiftAndAppend(mode, charInCurrentTable));
                            }
                        }
                    }
                    if (state.binaryShiftByteCount > 0 ||
                            HighLevelEncoder.CHAR_MAP[state.mode][ch] == 0) {
                        singleStates.add(state.addBinaryShiftChar(index));
                    }
                }
                straightStates = HighLevelEncoder.simplifyStates(singleStates);
            }
        }
        State minState = Collections.min(straightStates,
                (first, second) -> first.getBitCount() - second.getBitCount());
        byte[] iso8859Bytes = highLevelEncoder.text;
        LinkedList<Token> symbols = new LinkedList<>();
        for (Token symbol = minState.endBinaryShift(iso8859Bytes.length).token; symbol != null; symbol = symbol.previous) {
            symbols.addFirst(symbol);
        }
        BitArray bits = new BitArray();
        Iterator<Token> symbolIter = symbols.iterator();
        while (symbolIter.hasNext()) {
            Token entry = symbolIter.next();
            entry.appendTo(bits, iso8859Bytes);
        }
        int totalBits = bits.size;
        int wordSize0 = 11;
        int eccBits = totalBits * ecPercent / 100 + wordSize0;
        totalBits += eccBits;
        boolean noLarger;
        int transferBits;
        int usableWordSize;
        BitArray wordSizeResult;
        if (layers == 0) {
            usableWordSize = 0;
            wordSizeResult = null;
            int usableBits = 0;
            // Try compact symbols with 1..4 layers first, then full symbols with 4..32 layers
            while (true) {
                if (usableBits > 32) {
                    throw new IllegalArgumentException("Data too large for an Aztec code");
                }
                noLarger = usableBits <= 3;
                layers = noLarger ? usableBits + 1 : usableBits;
                transferBits = ((noLarger ? 88 : 112) + (layers << 4)) * layers;
                if (totalBits <= transferBits) {
                    if (wordSizeResult == null || usableWordSize != com.google.zxing.aztec.encoder.Encoder.WORD_SIZE[layers]) {
                        usableWordSize = com.google.zxing.aztec.encoder.Encoder.WORD_SIZE[layers];
                        wordSizeResult = com.google.zxing.aztec.encoder.Encoder.stuffBits(bits, usableWordSize);
                    }
                    int rounded = transferBits - transferBits % usableWordSize;
                    boolean overflow = noLarger && wordSizeResult.size > usableWordSize << 6;
                    if (!overflow && wordSizeResult.size + eccBits <= rounded) {
                        break;
                    }
                }
                usableBits += 1;
            }
        } else {
            noLarger = layers < 0;
            int extraLayers = Math.abs(layers);
            if (extraLayers > (noLarger ? 4 : 32)) {
                String fmt = String.format("Illegal value %s for layers", layers);
                throw new IllegalArgumentException(fmt);
            }
            transferBits = ((noLarger ? 88 : 112) + (extraLayers << 4)) * extraLayers;
            usableWordSize = com.google.zxing.aztec.encoder.Encoder.WORD_SIZE[extraLayers];
            int rounded = transferBits - transferBits % usableWordSize;
            wordSizeResult = com.google.zxing.aztec.encoder.Encoder.stuffBits(bits, usableWordSize);
            int extraLayers2 = wordSizeResult.size;
            boolean overflow = noLarger && extraLayers2 > usableWordSize << 6;
            if (overflow || extraLayers2 + eccBits > rounded) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            layers = extraLayers;
        }
        BitArray totalBitsX = com.google.zxing.aztec.encoder.Encoder.generateCheckWords(wordSizeResult, transferBits, usableWordSize);
        int minSize;
        int modeBitCount;
        BitArray stuffValue = new BitArray();
        int stuffx = layers - 1;
        if (noLarger) {
            stuffValue.appendBits(stuffx, 2);
            minSize = wordSizeResult.size / usableWordSize - 1;
            stuffValue.appendBits(minSize, 6);
            modeBitCount = 28;
        } else {
            stuffValue.appendBits(stuffx, 5);
            minSize = wordSizeResult.size / usableWordSize - 1;
            stuffValue.appendBits(minSize, 11);
            modeBitCount = 40;
        }
        BitArray messageBits = com.google.zxing.aztec.encoder.Encoder.generateCheckWords(stuffValue, modeBitCount, 4);
        int minSize2 = noLarger ? wordSize0 : 14;
        int baseMatrixSize = minSize2 + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        int x2;
        if (noLarger) {
            matrixSize = baseMatrixSize;
            for (int i = 0; i < matrixSize; i++) {
                alignmentMap[i] = i;
            }
        } else {
            matrixSize = baseMatrixSize + 1 + 2 * ((baseMatrixSize / 2 - 1) / 15);
            int origCenter = baseMatrixSize / 2;
            int center = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                int newOffset = i + i / 15;
                alignmentMap[origCenter - i - 1] = center - newOffset - 1;
                alignmentMap[origCenter + i] = center + newOffset + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int x = 0;
        int bitOffset = 0;
        while (x < layers) {
            int rowSize = (layers - x << 2) + (noLarger ? 9 : 12);
            for (int y = 0; y < rowSize; ++y) {
                x2 = y << 1;
                for (int z = 0; z < 2; ++z) {
                    if (totalBitsX.get(bitOffset + x2 + z)) {
                        matrix.set(alignmentMap[(x << 1) + z], alignmentMap[(x << 1) + y]);
                    }
                    if (totalBitsX.get(bitOffset + ((rowSize << 1) + x2) + z)) {
                        matrix.set(alignmentMap[(x << 1) + y], alignmentMap[baseMatrixSize - 1 - (x << 1) - z]);
                    }
                    if (totalBitsX.get(bitOffset + ((rowSize << 2) + x2) + z)) {
                        matrix.set(alignmentMap[baseMatrixSize - 1 - (x << 1) - z], alignmentMap[baseMatrixSize - 1 - (x << 1) - y]);
                    }
                    if (totalBitsX.get(bitOffset + (rowSize * 6) + x2 + z)) {
                        matrix.set(alignmentMap[baseMatrixSize - 1 - (x << 1) - y], alignmentMap[(x << 1) + z]);
                    }
                }
            }
            bitOffset += rowSize << 3;
            ++x;
        }
        int i = matrixSize / 2;
        if (noLarger) {
            for (x2 = 0; x2 < 7; x2++) {
                int xx = i - 3 + x2;
                if (messageBits.get(x2)) {
                    matrix.set(xx, i - 5);
                }
                if (messageBits.get(x2 + 7)) {
                    matrix.set(i + 5, xx);
                }
                if (messageBits.get(20 - x2)) {
                    matrix.set(xx, i + 5);
                }
                if (messageBits.get(27 - x2)) {
                    matrix.set(i - 5, xx);
                }
            }
        } else {
            for (x2 = 0; x2 < 10; x2++) {
                int xx = i - 5 + x2 + x2 / 5;
                if (messageBits.get(x2)) {
                    matrix.set(xx, i - 7);
                }
                if (messageBits.get(x2 + 10)) {
                    matrix.set(i + 7, xx);
                }
                if (messageBits.get(29 - x2)) {
                    matrix.set(xx, i + 7);
                }
                if (messageBits.get(39 - x2)) {
                    matrix.set(i - 7, xx);
                }
            }
        }
        if (noLarger) {
            com.google.zxing.aztec.encoder.Encoder.drawBullsEye(matrix, i, 5);
        } else {
            com.google.zxing.aztec.encoder.Encoder.drawBullsEye(matrix, i, 7);
            // Reference grid lines every 16 modules from the center
            int offset = 0;
            for (x2 = 0; x2 < baseMatrixSize / 2 - 1; x2 += 15, offset += 16) {
                for (int y = i & 1; y < matrixSize; y += 2) {
                    matrix.set(i - offset, y);
                    matrix.set(i + offset, y);
                    matrix.set(y, i - offset);
                    matrix.set(y, i + offset);
                }
            }
        }
        int matrionSizeX = matrix.width;
        int matrionSizeY = matrix.height;
        int outputX = Math.max(width, matrionSizeX);
        int outputY = Math.max(height, matrionSizeY);
        int multiple = Math.min(outputX / matrionSizeX, outputY / matrionSizeY);
        int leftPadding = (outputX - matrionSizeX * multiple) / 2;
        int topPadding = (outputY - matrionSizeY * multiple) / 2;
        BitMatrix output = new BitMatrix(outputX, outputY);
        int curY = topPadding;
        for (int iy = 0; iy < matrionSizeY; ++iy) {
            int curX = leftPadding;
            for (int ix = 0; ix < matrionSizeX; ++ix) {
                if (matrix.get(ix, iy)) {
                    output.setRegion(curX, curY, multiple, multiple);
                }
                curX += multiple;
            }
            curY += multiple;
        }
        return output;
    }

    @Override
    public final void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\u0000');
        while (context.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar());
            ++context.pos;
            int newMode = CommonUtils.chooseEncodingMode(context.msg, context.pos, 5);
            if (newMode != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int lengthFieldSize = 1;
        int currentSize = context.getCodewordCount() + dataCount + lengthFieldSize;
        context.updateSymbolInfo(currentSize);
        int mod = context.symbolInfo.dataCapacity - currentSize > 0 ? 1 : 0;
        if (context.hasMoreCharacters() || mod != 0) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char) (249 + (dataCount / 250)));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; i++) {
            char ch = buffer.charAt(i);
            int pseudoRandom = ((149 * (context.getCodewordCount() + 1)) % 255) + 1;
            int tempVariable = ch + pseudoRandom;
            if (tempVariable <= 255) {
                context.writeCodeword((char) tempVariable);
            } else {
                context.writeCodeword((char) (tempVariable - 256));
            }
        }
    }

}
