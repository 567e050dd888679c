/*
 * Maps each PNC gateway kind to the exact string used in the XML, and back. getStringValue returns
 * the string stored at construction, while fromStringValue looks it up in a static map that the
 * static initializer fills once for the three constants.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells as what kind of PNC gateway a node acts.
 */
public enum PncGatewayTypeEnum implements IEnumValue {

    NONE("NONE"),
    ACTIVE("ACTIVE"),
    PASSIVE("PASSIVE");

    private final String arxmlStringValue;

    private PncGatewayTypeEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, PncGatewayTypeEnum> fromString;
    static {
        fromString = new HashMap<>(3);
        fromString.put(NONE.arxmlStringValue, PncGatewayTypeEnum.NONE);
        fromString.put(ACTIVE.arxmlStringValue, PncGatewayTypeEnum.ACTIVE);
        fromString.put(PASSIVE.arxmlStringValue, PncGatewayTypeEnum.PASSIVE);
    }

    /**
     * Matching is exact and case-sensitive, so "active" or null finds no entry and ends in
     * IllegalArgumentException rather than a null result.
     */
    public static PncGatewayTypeEnum fromStringValue(final String value) {
        final PncGatewayTypeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const PncGatewayTypeEnum." + value);
    }
}
