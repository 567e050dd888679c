package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.lib2.api.internal.Internal;

/**
 * An enumeration literal.
 *
 * @deprecated Modelling of enumerations (e.g. SwRecordDataCode) has been changed.
 */
@Internal
@Deprecated
public interface IEnumValue {

    /**
     * Returns the string value of the this enumeration literal
     *
     * @return the string value of this enumeration literal
     */
    String getStringValue();

}
