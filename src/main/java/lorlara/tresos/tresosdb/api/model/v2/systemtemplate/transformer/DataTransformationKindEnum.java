/*
 * Represents three data transformation kinds and converts between them and their ARXML text. The
 * stored text differs from the constant names, so Enum.valueOf and fromStringValue accept
 * different inputs. fromStringValue, backed by a map built in the static initializer, is the one
 * that takes the ARXML form.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataTransformationKindEnum implements IEnumValue {

    SYMMETRIC("SYMMETRIC"),
    ASYMMETRICFROMBYTEARRAY("ASYMMETRIC-FROM-BYTE-ARRAY"),
    ASYMMETRICTOBYTEARRAY("ASYMMETRIC-TO-BYTE-ARRAY");

    /**
     * Set once per constant in the constructor and never reassigned.
     */
    private final String arxmlStringValue;

    DataTransformationKindEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, DataTransformationKindEnum> fromString;
    static {
        fromString = new HashMap<>(3);
        fromString.put(DataTransformationKindEnum.SYMMETRIC.getStringValue(), DataTransformationKindEnum.SYMMETRIC);
        fromString.put(DataTransformationKindEnum.ASYMMETRICFROMBYTEARRAY.getStringValue(), DataTransformationKindEnum.ASYMMETRICFROMBYTEARRAY);
        fromString.put(DataTransformationKindEnum.ASYMMETRICTOBYTEARRAY.getStringValue(), DataTransformationKindEnum.ASYMMETRICTOBYTEARRAY);
    }

    /**
     * Example: "ASYMMETRIC-TO-BYTE-ARRAY" returns ASYMMETRICTOBYTEARRAY, while
     * "ASYMMETRICTOBYTEARRAY" is not a key and throws IllegalArgumentException.
     */
    public static DataTransformationKindEnum fromStringValue(String value) {
        DataTransformationKindEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const DataTransformationKindEnum." + value);
        }
    }

}
