/*
 * Represents a number parsed from text or from a double. It keeps an exact BigDecimal alongside a
 * Double that is filled only when that double reproduces the decimal, plus shared NaN and infinity
 * instances that carry no BigDecimal. The factory methods decide which form is stored, and the
 * conversions, toString and hashCode prefer the Double whenever it exists. Ordering and equality
 * go through compareTo, which places negative infinity lowest, then finite values by BigDecimal
 * comparison, then positive infinity, with NaN above all.
 */
package lorlara.tresos.tresosdb.api.model.types;

import lorlara.tresos.autosar2.utils.FloatValues;

import java.math.BigDecimal;
import java.math.BigInteger;

public class Numerical extends Number implements Comparable<Numerical>
{
   /**
    * @serial The value representation as {@link BigDecimal}.
    */
   private final BigDecimal bdValue;

   /**
    * @serial The value representation as {@link Double}.
    */
   private final Double dblValue;

   /**
    * The three special values are singletons, so identity checks in isNaN and its siblings are
    * enough, because every other instance is built by valueOf with a non-null BigDecimal.
    */
   private static final Numerical NaN = new Numerical(null, Double.NaN);

   private static final Numerical PositiveINF = new Numerical(null, Double.POSITIVE_INFINITY);

   private static final Numerical NegativeINF = new Numerical(null, Double.NEGATIVE_INFINITY);

   private Numerical(BigDecimal value, Double doubleValue)
   {
      if (value != null)
      {
         // Normalizes the scale, so "1.50" is stored as 1.5 and "100" as 1E+2.
         bdValue = value.stripTrailingZeros();
      }
      else
      {
         bdValue = null;
      }
      dblValue = doubleValue;
   }

   public static Numerical valueOf(String s) throws NumberFormatException
   {
      if (FloatValues.isNotANumber(s))
      {
         return NaN;
      }

      if (FloatValues.isNegativeInfinity(s))
      {
         return NegativeINF;
      }

      if (FloatValues.isPositiveInfinity(s))
      {
         return PositiveINF;
      }

      // non-special cases
      BigDecimal decimalValue = parseDecimalValue(s);

      // Check if the BigDecimal value can be represented precisely as a Double
      // (compared against BigDecimal.valueOf(double d) of the converted value)
      boolean isExactInDouble = false;
      // For "0.1" both sides are 0.1, so the Double is kept. For "0.10000000000000000001" the
      // double rounds to 0.1 and the comparison fails. For "1e400" the double is infinite, so the
      // check is skipped and the Double stays null.
      double doubleVal = decimalValue.doubleValue();
      if (Double.isFinite(doubleVal))
      {
         BigDecimal precisionCheckValue = BigDecimal.valueOf(doubleVal);
         isExactInDouble = (decimalValue.compareTo(precisionCheckValue) == 0);
      }

      if (isExactInDouble)
      {
         return new Numerical(decimalValue, doubleVal);
      }
      else
      {
         return new Numerical(decimalValue, null);
      }
   }

   public static Numerical valueOf(double d)
   {
      if (Double.isNaN(d))
      {
         return NaN;
      }
      if (Double.isInfinite(d))
      {
         if (d < 0)
         {
            return NegativeINF;
         }
         else
         {
            return PositiveINF;
         }
      }
      // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 rather
      // than its full binary expansion.
      return new Numerical(BigDecimal.valueOf(d), d);
   }

   private static BigDecimal parseDecimalValue(String value) throws NumberFormatException
   {
      // Radix prefixes win over decimal parsing; anything else, including signed or fractional
      // text, falls through to the BigDecimal string constructor.
      BigInteger integerValue = parseBinaryHexOrOctalValue(value);

      if (integerValue != null)
      {
         return new BigDecimal(integerValue);
      }
      else
      {
         return new BigDecimal(value);
      }
   }

   // parses "0x"/"0X" (hex), "0b"/"0B" (binary) and leading-zero integers (octal); null otherwise
   private static BigInteger parseBinaryHexOrOctalValue(String value)
   {
      if ((value.length() > 1) && (value.charAt(0) == '0'))
      {
         char second = value.charAt(1);
         if ((second == 'x') || (second == 'X'))
         {
            return new BigInteger(value.substring(2), 16);
         }

         if ((second == 'b') || (second == 'B'))
         {
            return new BigInteger(value.substring(2), 2);
         }

         // Only text without a decimal point or comma is read as octal, so "017" yields 15 while
         // "0.5" goes to BigDecimal. A digit 8 or 9 after the leading zero makes BigInteger throw
         // NumberFormatException.
         if ((value.indexOf('.') == -1) && (value.indexOf(',') == -1))
         {
            return new BigInteger(value.substring(1), 8);
         }
      }

      return null;
   }

   public boolean isNaN()
   {
      return (this == NaN);
   }

   public boolean isPositiveINF()
   {
      return (this == PositiveINF);
   }

   public boolean isNegativeINF()
   {
      return (this == NegativeINF);
   }

   /**
    * Null for NaN and the infinities.
    */
   public BigDecimal bigDecimalValue()
   {
      return bdValue;
   }

   @Override
   public String toString()
   {
      if (isNaN())
      {
         return "NaN";
      }
      else if (isPositiveINF())
      {
         return "INF";
      }
      else if (isNegativeINF())
      {
         return "-INF";
      }

      // Double.toString formatting applies here, so 100 prints as "100.0" and 1E-7 as "1.0E-7".
      if (dblValue != null)
      {
         return dblValue.toString();
      }

      String bdString = bdValue.toString();

      // keep the scientific notation as returned by BigDecimal.toString()
      if (bdString.indexOf('E') != -1)
      {
         return bdString;
      }

      // append ".0" to integral values
      if (bdString.indexOf('.') == -1)
      {
         // For example 12345678901234567891, too long to survive a double, prints as
         // "12345678901234567891.0".
         bdString += ".0";
      }

      return bdString;
   }

   @Override
   public int hashCode()
   {
      if (dblValue != null)
      {
         return dblValue.hashCode();
      }
      else
      {
         return Double.hashCode(bdValue.doubleValue());
      }
   }

   /**
    * Delegates to compareTo, so unlike double comparison NaN equals NaN.
    */
   @Override
   public boolean equals(Object obj)
   {
      if (!(obj instanceof Numerical))
      {
         return false;
      }
      return (compareTo((Numerical) obj) == 0);
   }

   @Override
   public int compareTo(Numerical anotherNumerical)
   {
      // Identity handles NaN against NaN and an infinity against itself, which the checks below
      // would otherwise order as unequal.
      if (this == anotherNumerical)
      {
         return 0;
      }
      if (anotherNumerical.isNaN())
      {
         // everything (non NaN) is 'lower' than NaN
         return -1;
      }
      if (isNaN())
      {
         // NaN is 'greater' than anything (non NaN)
         return +1;
      }

      if (anotherNumerical.isNegativeINF() || isPositiveINF())
      {
         // 'anything' is always greater than negativeINF
         // positiveINF is always greater than 'anything'
         return +1;
      }

      if (isNegativeINF() || anotherNumerical.isPositiveINF())
      {
         // negativeINF is always less than 'anything'
         // 'anything' is always less than positiveINF
         return -1;
      }

      return (bdValue.compareTo(anotherNumerical.bdValue));
   }

   /**
    * @return The value as int.
    */
   @Override
   public int intValue()
   {
      if (dblValue != null)
      {
         return dblValue.intValue();
      }
      else
      {
         // Without a Double, BigDecimal narrowing keeps only the low-order bits of an out-of-range
         // integer part.
         return bdValue.intValue();
      }
   }

   /**
    * @return The value as long.
    */
   @Override
   public long longValue()
   {
      if (dblValue != null)
      {
         return dblValue.longValue();
      }
      else
      {
         return bdValue.longValue();
      }
   }

   @Override
   public float floatValue()
   {
      if (dblValue != null)
      {
         return dblValue.floatValue();
      }
      else
      {
         return bdValue.floatValue();
      }
   }

   @Override
   public double doubleValue()
   {
      if (dblValue != null)
      {
         return dblValue.doubleValue();
      }
      else
      {
         return bdValue.doubleValue();
      }
   }
}
