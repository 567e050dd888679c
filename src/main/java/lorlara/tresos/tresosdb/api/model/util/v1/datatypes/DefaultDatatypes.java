/*
 * Builds a standard set of AUTOSAR datatypes inside a model. create makes sure the AUTOSAR
 * top-level package and its DataTypes subpackage exist, then fetches or creates each named type
 * there through getOrCreateDatatype and sets its encoding, NaN flag and limits. addLimit reuses a
 * limit the range already reports as valid, or makes and attaches a new one, before writing its
 * value, so a second call on the same model finds the packages and types by name and reuses them.
 * cloneDataType copies one datatype's kind-specific settings and limits onto a new instance made
 * by the factory.
 */
package lorlara.tresos.tresosdb.api.model.util.v1.datatypes;

import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRange;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.RealTypeEncodingEnum;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultDatatypes
{

   /**
    * These package names form the path AUTOSAR/DataTypes, under which create places every default
    * type.
    */
   public static final String AUTOSAR_PACKAGE = "AUTOSAR";
   public static final String DATATYPES_PACKAGE = "DataTypes";

   public static final String DATATYPE_BOOLEAN = "Boolean";
   public static final String DATATYPE_CHAR8 = "Char8";
   public static final String DATATYPE_CHAR16 = "Char16";

   /**
    * Each real type pairs a NaN-allowing variant with a NaN-free one under a separate name.
    */
   public static final String DATATYPE_FLOAT_WITH_NAN = "Float_with_NaN";
   public static final String DATATYPE_FLOAT = "Float";
   public static final String DATATYPE_DOUBLE_WITH_NAN = "Double_with_NaN";
   public static final String DATATYPE_DOUBLE = "Double";

   public static final String DATATYPE_UINT4 = "UInt4";
   public static final String DATATYPE_SINT4 = "SInt4";
   public static final String DATATYPE_UINT8 = "UInt8";
   public static final String DATATYPE_SINT8 = "SInt8";
   public static final String DATATYPE_UINT16 = "UInt16";
   public static final String DATATYPE_SINT16 = "SInt16";
   public static final String DATATYPE_UINT32 = "UInt32";
   public static final String DATATYPE_SINT32 = "SInt32";

   public static final String DATATYPE_UINT8_N = "UInt8_n";

   public static final String ENCODING_ISO_8859_1 = "ISO-8859-1";

   /**
    * Float and double types use different spellings for the same infinite bounds.
    */
   public static final String LIMIT_NEG_INF_FLOAT = "-INF";
   public static final String LIMIT_POS_INF_FLOAT = "INF";
   public static final String LIMIT_NEG_INF_DOUBLE = "-INFINITY";
   public static final String LIMIT_POS_INF_DOUBLE = "INFINITY";

   /**
    * Returns the datatypes keyed by short name in creation order; a null model yields an empty map
    * and leaves nothing changed.
    */
   public static Map<String, IDatatype> create(IAUTOSAR asr)
   {
      Map<String, IDatatype> ret = new LinkedHashMap<>();
      if (asr == null)
         return ret;

      IARPackage asPkg = null;
      IARPackage dTypePkg = null;

      // A single factory instance is passed to every helper, so each created element comes from
      // the same factory.
      TresosDBFactory tdbFac = TresosDBFactory.getInstance();

      // Reuses an existing AUTOSAR package, so types already defined there keep their identity and
      // only have their properties overwritten below.
      if (asr.getTopLevelPackages().containsKey(AUTOSAR_PACKAGE))
      {
         asPkg = asr.getTopLevelPackages().get(AUTOSAR_PACKAGE);
      }
      else
      {
         asPkg = tdbFac.createARPackage(AUTOSAR_PACKAGE);
         asr.addTopLevelPackage(asPkg);
      }

      if (asPkg.getSubPackages().containsKey(DATATYPES_PACKAGE))
      {
         dTypePkg = asPkg.getSubPackages().get(DATATYPES_PACKAGE);
      }
      else
      {
         dTypePkg = tdbFac.createARPackage(DATATYPES_PACKAGE);
         asPkg.addSubPackage(dTypePkg);
      }

      // Boolean needs no further settings; the returned type is only recorded in the result map.
      getOrCreateDatatype(IBooleanType.class, DATATYPE_BOOLEAN, tdbFac, dTypePkg, ret);

      // If a datatype named Char8 already exists with another kind, this cast throws
      // ClassCastException; the same holds for every cast below.
      ICharType theChar8Type = (ICharType) getOrCreateDatatype(ICharType.class, DATATYPE_CHAR8, tdbFac, dTypePkg, ret);
      // Encoding is set on reused types too, replacing whatever value they held.
      theChar8Type.setEncoding(ENCODING_ISO_8859_1);
      ICharType theChar16Type = (ICharType) getOrCreateDatatype(ICharType.class, DATATYPE_CHAR16, tdbFac, dTypePkg,
            ret);
      theChar16Type.setEncoding(ENCODING_ISO_8859_1);

      IRealType theFloatWithNanType = (IRealType) getOrCreateDatatype(IRealType.class, DATATYPE_FLOAT_WITH_NAN, tdbFac,
            dTypePkg, ret);
      // The NaN-allowing float gets CLOSED limits at both infinities, whereas the NaN-free float
      // below uses OPEN ones, so the two differ in how their bounds are marked as well as in the
      // NaN flag.
      theFloatWithNanType.setAllowNaN(true);
      theFloatWithNanType.setEncoding(RealTypeEncodingEnum.SINGLE);
      // The last argument selects the side: true writes the lower limit, false the upper.
      addLimit(LIMIT_NEG_INF_FLOAT, IntervalTypeEnum.CLOSED, theFloatWithNanType, tdbFac, true);
      addLimit(LIMIT_POS_INF_FLOAT, IntervalTypeEnum.CLOSED, theFloatWithNanType, tdbFac, false);

      IRealType theFloatWithoutNanType = (IRealType) getOrCreateDatatype(IRealType.class, DATATYPE_FLOAT, tdbFac,
            dTypePkg, ret);
      theFloatWithoutNanType.setAllowNaN(false);
      theFloatWithoutNanType.setEncoding(RealTypeEncodingEnum.SINGLE);
      addLimit(LIMIT_NEG_INF_FLOAT, IntervalTypeEnum.OPEN, theFloatWithoutNanType, tdbFac, true);
      addLimit(LIMIT_POS_INF_FLOAT, IntervalTypeEnum.OPEN, theFloatWithoutNanType, tdbFac, false);

      IRealType theDoubleWithNanType = (IRealType) getOrCreateDatatype(IRealType.class, DATATYPE_DOUBLE_WITH_NAN, tdbFac,
            dTypePkg, ret);
      theDoubleWithNanType.setAllowNaN(true);
      theDoubleWithNanType.setEncoding(RealTypeEncodingEnum.DOUBLE);
      addLimit(LIMIT_NEG_INF_DOUBLE, IntervalTypeEnum.CLOSED, theDoubleWithNanType, tdbFac, true);
      addLimit(LIMIT_POS_INF_DOUBLE, IntervalTypeEnum.CLOSED, theDoubleWithNanType, tdbFac, false);

      IRealType theDoubleWithoutNanType = (IRealType) getOrCreateDatatype(IRealType.class, DATATYPE_DOUBLE, tdbFac,
            dTypePkg, ret);
      theDoubleWithoutNanType.setAllowNaN(false);
      theDoubleWithoutNanType.setEncoding(RealTypeEncodingEnum.DOUBLE);
      addLimit(LIMIT_NEG_INF_DOUBLE, IntervalTypeEnum.OPEN, theDoubleWithoutNanType, tdbFac, true);
      addLimit(LIMIT_POS_INF_DOUBLE, IntervalTypeEnum.OPEN, theDoubleWithoutNanType, tdbFac, false);

      // Unsigned bounds run from 0 to 2^n - 1, so 4 bits give 0..15. Signed bounds run from
      // -2^(n-1) to 2^(n-1) - 1, so 4 bits give -8..7.
      IIntegerType theUint4Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_UINT4, tdbFac,
            dTypePkg, ret);
      addLimit("0", IntervalTypeEnum.CLOSED, theUint4Type, tdbFac, true);
      addLimit("15", IntervalTypeEnum.CLOSED, theUint4Type, tdbFac, false);

      IIntegerType theInt4Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_SINT4, tdbFac,
            dTypePkg, ret);
      addLimit("-8", IntervalTypeEnum.CLOSED, theInt4Type, tdbFac, true);
      addLimit("7", IntervalTypeEnum.CLOSED, theInt4Type, tdbFac, false);

      IIntegerType theUint8Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_UINT8, tdbFac,
            dTypePkg, ret);
      addLimit("0", IntervalTypeEnum.CLOSED, theUint8Type, tdbFac, true);
      addLimit("255", IntervalTypeEnum.CLOSED, theUint8Type, tdbFac, false);

      IIntegerType theInt8Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_SINT8, tdbFac,
            dTypePkg, ret);
      addLimit("-128", IntervalTypeEnum.CLOSED, theInt8Type, tdbFac, true);
      addLimit("127", IntervalTypeEnum.CLOSED, theInt8Type, tdbFac, false);

      IIntegerType theUint16Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_UINT16, tdbFac,
            dTypePkg, ret);
      addLimit("0", IntervalTypeEnum.CLOSED, theUint16Type, tdbFac, true);
      addLimit("65535", IntervalTypeEnum.CLOSED, theUint16Type, tdbFac, false);

      IIntegerType theInt16Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_SINT16, tdbFac,
            dTypePkg, ret);
      addLimit("-32768", IntervalTypeEnum.CLOSED, theInt16Type, tdbFac, true);
      addLimit("32767", IntervalTypeEnum.CLOSED, theInt16Type, tdbFac, false);

      // Limits are strings, so 32-bit bounds such as 4294967295 pass through without any int
      // overflow.
      IIntegerType theUint32Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_UINT32, tdbFac,
            dTypePkg, ret);
      addLimit("0", IntervalTypeEnum.CLOSED, theUint32Type, tdbFac, true);
      addLimit("4294967295", IntervalTypeEnum.CLOSED, theUint32Type, tdbFac, false);

      IIntegerType theInt32Type = (IIntegerType) getOrCreateDatatype(IIntegerType.class, DATATYPE_SINT32, tdbFac,
            dTypePkg, ret);
      addLimit("-2147483648", IntervalTypeEnum.CLOSED, theInt32Type, tdbFac, true);
      addLimit("2147483647", IntervalTypeEnum.CLOSED, theInt32Type, tdbFac, false);

      // UInt8_n is a string type, not an integer one: ISO-8859-1 with at most 8 characters.
      IStringType theUint8NType = (IStringType) getOrCreateDatatype(IStringType.class, DATATYPE_UINT8_N, tdbFac,
            dTypePkg, ret);
      theUint8NType.setEncoding(ENCODING_ISO_8859_1);
      theUint8NType.setMaxNumberOfChars(8L);

      return ret;
   }

   /**
    * Creates an element with the same type as the source type and the given short name. Range, encoding and limits are also copied with it.
    *
    * @param sourceType
    * @param shortName
    */
   public static IDatatype cloneDataType(IDatatype sourceType, String shortName)
   {
      // Stays null if the source matches none of the five kinds checked below, and null is then
      // returned.
      IDatatype newDataType = null;

      // create instance of new data type
      TresosDBFactory tdbFactory = TresosDBFactory.getInstance();

      // The checks are independent ifs, so a source implementing more than one of these interfaces
      // ends up with the type of the last matching check.
      if (sourceType instanceof IIntegerType)
      {
         newDataType = (IDatatype) tdbFactory.create(IIntegerType.class, shortName);
      }
      if (sourceType instanceof ICharType)
      {
         newDataType = (IDatatype) tdbFactory.create(ICharType.class, shortName);
         ((ICharType) newDataType).setEncoding(((ICharType) sourceType).getEncoding());
      }
      if (sourceType instanceof IRealType)
      {
         newDataType = (IDatatype) tdbFactory.create(IRealType.class, shortName);
         ((IRealType) newDataType).setEncoding(((IRealType) sourceType).getEncoding());
         ((IRealType) newDataType).setAllowNaN(((IRealType) sourceType).getAllowNaN());
      }
      if (sourceType instanceof IStringType)
      {
         newDataType = (IDatatype) tdbFactory.create(IStringType.class, shortName);
         ((IStringType) newDataType).setEncoding(((IStringType) sourceType).getEncoding());
         ((IStringType) newDataType).setMaxNumberOfChars(((IStringType) sourceType).getMaxNumberOfChars());
      }
      if (sourceType instanceof IBooleanType)
      {
         newDataType = (IDatatype) tdbFactory.create(IBooleanType.class, shortName);
      }

      // Range and limits
      if (newDataType instanceof IRange)
      {
         // Each limit present on the source is written onto the clone through addLimit with its
         // value and interval type; a missing source limit leaves that side of the clone
         // untouched.
         IRange srcRange = (IRange) sourceType;
         IRange tgtRange = (IRange) newDataType;

         IARLimit srcLowerLimit = srcRange.getLowerLimit();
         if (srcLowerLimit != null)
            addLimit(srcLowerLimit.getValue(), srcLowerLimit.getIntervalType(), tgtRange, tdbFactory, true);

         IARLimit srcUpperLimit = srcRange.getUpperLimit();
         if (srcUpperLimit != null)
            addLimit(srcUpperLimit.getValue(), srcUpperLimit.getIntervalType(), tgtRange, tdbFactory, false);
      }

      return newDataType;
   }

   /**
    * Looks a datatype up by short name in the package and creates and adds one of the requested
    * kind only when the name is absent. It then records the type in the result map under that
    * name, where a later put with the same name replaces the earlier entry.
    */
   private static IDatatype getOrCreateDatatype(Class<? extends IDatatype> theClass, String shortName,
         TresosDBFactory tdbFac, IARPackage dTypePkg, Map<String, IDatatype> dataTypes)
   {
      IDatatype theType = null;
      if (!dTypePkg.getDatatypes().containsKey(shortName))
      {
         theType = (IDatatype) tdbFac.create(theClass, shortName);
         dTypePkg.addDatatype(theType);
      }
      else
      {
         theType = dTypePkg.getDatatypes().get(shortName);
      }

      dataTypes.put(shortName, theType);
      return theType;
   }

   private static void addLimit(String value, IntervalTypeEnum intervalType, IRange range, TresosDBFactory tdbFac,
         boolean isLowerLimit)
   {
      IARLimit theLimit = null;
      // An existing limit is reused only when the range reports that side as valid; otherwise a
      // fresh limit replaces whatever is there.
      if (isLowerLimit && range.isLowerLimitValid())
         theLimit = range.getLowerLimit();
      else if (!isLowerLimit && range.isUpperLimitValid())
         theLimit = range.getUpperLimit();
      if (theLimit == null)
      {
         theLimit = tdbFac.createARLimit();
         // The new limit is attached to the range before its fields are set; since the same object
         // is then updated, the range sees the final interval type and value.
         if (isLowerLimit)
            range.setLowerLimit(theLimit);
         else
            range.setUpperLimit(theLimit);
      }

      theLimit.setIntervalType(intervalType);
      theLimit.setValue(value);
   }

}
