/*
 * Holds styleable id arrays as static int arrays in two nested classes with no methods.
 * StyleableIds writes its arrays out as literals, while Styleable takes its single array from the
 * app's generated R class. Each array is fixed once, when its nested class is initialized.
 */
package cn.syvavik.app;

public final class ResourceIds {


    /**
     * Every non-empty array here lists its values in ascending order, and every value below
     * 17000000 comes before every larger one. Keeping that order lets Arrays.binarySearch work on
     * them; inserting a value in the middle shifts the index of each later entry.
     */
    public static final class StyleableIds {
        /**
         * Values recur across arrays: idsA shares its first two entries with idsE, and its run
         * 2130837590 to 2130837593 also appears in idsCapX.
         */
        public static final int[] idsA = {2130837547, 2130837548, 2130837549, 2130837590, 2130837591, 2130837592,
                2130837593, 2130837601, 2130837605, 2130837606, 2130837624, 2130837641, 2130837642, 2130837646,
                2130837647, 2130837648, 2130837652, 2130837659, 2130837683, 2130837699, 2130837709, 2130837713,
                2130837714, 2130837752, 2130837755, 2130837795, 2130837804};
        /**
         * Its single value also opens idsS and idsZ.
         */
        public static final int[] idsB = {16842931};
        public static final int[] idsC = {16843071};
        /**
         * An empty array: loops over it do nothing, and reading index 0 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] idsD = new int[0];
        public static final int[] idsE = {2130837547, 2130837548, 2130837575, 2130837641, 2130837755, 2130837804};
        public static final int[] idsF = {2130837627, 2130837654};
        public static final int[] idsG = {16842994, 2130837567, 2130837675, 2130837676, 2130837695, 2130837739};
        /**
         * Its second value, 2130837624, also appears in idsA, idsW, idsCapF and idsCapQ.
         */
        public static final int[] idsH = {16842964, 2130837624, 2130837628};
        public static final int[] idsI = {2130837671, 2130837672};
        public static final int[] idsJ = {16843033, 2130837746};
        /**
         * Its last value, 2130837777, is also the last value of idsCapV.
         */
        public static final int[] idsK = {16842804, 2130837777};
        /**
         * The longest array here; its values come in consecutive runs broken by gaps, for example
         * 2130837504 through 2130837516 and then 2130837518.
         */
        public static final int[] idsL = {16842839, 16842926, 2130837504, 2130837505, 2130837506, 2130837507, 2130837508,
                2130837509, 2130837510, 2130837511, 2130837512, 2130837513, 2130837514, 2130837515, 2130837516,
                2130837518, 2130837519, 2130837520, 2130837521, 2130837522, 2130837523, 2130837524, 2130837525,
                2130837526, 2130837527, 2130837528, 2130837529, 2130837530, 2130837531, 2130837532, 2130837533,
                2130837534, 2130837537, 2130837538, 2130837539, 2130837540, 2130837541, 2130837546, 2130837559,
                2130837562, 2130837563, 2130837564, 2130837565, 2130837566, 2130837568, 2130837569, 2130837572,
                2130837573, 2130837581, 2130837582, 2130837583, 2130837584, 2130837585, 2130837586, 2130837587,
                2130837588, 2130837595, 2130837603, 2130837604, 2130837608, 2130837610, 2130837619, 2130837620,
                2130837621, 2130837622, 2130837623, 2130837646, 2130837650, 2130837673, 2130837674, 2130837677,
                2130837678, 2130837679, 2130837680, 2130837681, 2130837682, 2130837705, 2130837706, 2130837707,
                2130837708, 2130837710, 2130837717, 2130837723, 2130837724, 2130837725, 2130837730, 2130837731,
                2130837732, 2130837733, 2130837742, 2130837743, 2130837759, 2130837778, 2130837779, 2130837780,
                2130837781, 2130837782, 2130837783, 2130837785, 2130837787, 2130837806, 2130837807, 2130837811,
                2130837812, 2130837813, 2130837814, 2130837815, 2130837816, 2130837817, 2130837818, 2130837819,
                2130837820};
        public static final int[] idsM = {2130837553, 2130837555};
        public static final int[] idsN = {2130837542};
        public static final int[] idsO = {2130837668, 2130837669};
        public static final int[] idsP = {2130837578, 2130837579, 2130837594, 2130837629, 2130837630, 2130837631,
                2130837632, 2130837633, 2130837634, 2130837635, 2130837750, 2130837795, 2130837796, 2130837805};
        public static final int[] idsQ = {16843015, 2130837570, 2130837571};
        public static final int[] idsR = {2130837662, 2130837749};
        public static final int[] idsS = {16842931, 2130837665, 2130837666, 2130837667, 2130837670};
        public static final int[] idsT = {2130837560, 2130837561, 2130837786};
        public static final int[] idsU = {2130837611, 2130837612, 2130837613, 2130837614, 2130837615, 2130837616};
        public static final int[] idsV = {2130837543, 2130837544, 2130837552, 2130837580, 2130837617, 2130837638,
                2130837741, 2130837790};
        public static final int[] idsW = {2130837550, 2130837551, 2130837556, 2130837624, 2130837636, 2130837712,
                2130837727, 2130837809};
        public static final int[] idsX = {16843017, 16843264, 2130837637};
        public static final int[] idsY = {16842927, 16842948, 16843046, 16843047, 16843048, 2130837606, 2130837609,
                2130837690, 2130837736};
        public static final int[] idsZ = {16842931, 16842996, 16842997, 16843137};
        public static final int[] idsCapA = {16843436, 16843437};
        public static final int[] idsCapB = {2130837545};
        /**
         * Five of these six values also appear in idsCapD; 16843232 is the only one that does not.
         */
        public static final int[] idsCapC = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] idsCapD = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130837517, 2130837535, 2130837536, 2130837735};
        public static final int[] idsCapE = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130837711};
        public static final int[] idsCapF = {16842964, 16842973, 16843039, 2130837624, 2130837640, 2130837657, 2130837658,
                2130837660, 2130837661, 2130837691};
        public static final int[] idsCapG = {2130837651, 2130837700};
        /**
         * Its single value also appears in idsCapL and idsCapM.
         */
        public static final int[] idsCapH = {2130837718};
        public static final int[] idsCapI = {16843126, 2130837702};
        public static final int[] idsCapJ = {2130837748};
        public static final int[] idsCapK = {16842948, 2130837664, 2130837726, 2130837740, 2130837747};
        public static final int[] idsCapL = {2130837718, 2130837745};
        public static final int[] idsCapM = {16843037, 2130837557, 2130837558, 2130837696, 2130837701, 2130837718, 2130837719,
                2130837720, 2130837721, 2130837722, 2130837745, 2130837792, 2130837793, 2130837794};
        public static final int[] idsCapN = {2130837655};
        public static final int[] idsCapO = {2130837554};
        public static final int[] idsCapP = {16842970, 16843039, 16843296, 16843364, 2130837574, 2130837589, 2130837602,
                2130837639, 2130837649, 2130837663, 2130837715, 2130837716, 2130837728, 2130837729, 2130837751,
                2130837756, 2130837810};
        public static final int[] idsCapQ = {16843039, 2130837624, 2130837687};
        public static final int[] idsCapR = {16842930, 16843126, 16843131, 16843362, 2130837709};
        public static final int[] idsCapS = {16843044, 16843045, 16843074, 2130837737, 2130837744, 2130837757, 2130837758,
                2130837760, 2130837791, 2130837808};
        public static final int[] idsCapT = {16842754, 16842994, 16843087};
        /**
         * Sixteen consecutive values, 2130837761 through 2130837776, with no gaps.
         */
        public static final int[] idsCapU = {2130837761, 2130837762, 2130837763, 2130837764, 2130837765, 2130837766,
                2130837767, 2130837768, 2130837769, 2130837770, 2130837771, 2130837772, 2130837773, 2130837774,
                2130837775, 2130837776};
        /**
         * Two runs of four consecutive values, 16842901 to 16842904 and 16843105 to 16843108, come
         * before its last entry.
         */
        public static final int[] idsCapV = {16842901, 16842902, 16842903, 16842904, 16843105, 16843106, 16843107, 16843108,
                2130837777};
        public static final int[] idsCapW = {16842906, 16843088, 2130837596, 2130837597, 2130837598, 2130837599, 2130837625,
                2130837626, 2130837643, 2130837644, 2130837645};
        /**
         * Shares many values with idsA, among them 2130837683, 2130837709, 2130837752 and
         * 2130837795.
         */
        public static final int[] idsCapX = {16842927, 16843072, 2130837576, 2130837577, 2130837590, 2130837591, 2130837592,
                2130837593, 2130837683, 2130837684, 2130837688, 2130837697, 2130837698, 2130837709, 2130837752,
                2130837753, 2130837754, 2130837795, 2130837797, 2130837798, 2130837799, 2130837800, 2130837801,
                2130837802, 2130837803};
        public static final int[] idsCapY = {16842752, 16842970, 2130837703, 2130837704, 2130837789};
        public static final int[] idsCapZ = {16842964, 2130837550, 2130837551};
        public static final int[] idsAa = {16842960, 16842994, 16842995};
        /**
         * All of its values fall in the larger range; none is below 17000000.
         */
        public static final int[] idsAb = {2130837600, 2130837607, 2130837653, 2130837685, 2130837686, 2130837689,
                2130837692, 2130837693, 2130837694, 2130837734, 2130837738, 2130837784, 2130837788};
    }

    /**
     * Maps the shared library's styleable names onto the app's resources (cn.syvavik.app.R).
     */
    public static final class Styleable {
        /**
         * DotIndicator, read by index: 0 selected colour, 1 unselected colour, 2 spacing, 3 selected
         * drawable, 4 unselected drawable, 5 tip size.
         */
        public static final int[] dotIndicatorAttrs = R.styleable.DotIndicator;
    }

}
