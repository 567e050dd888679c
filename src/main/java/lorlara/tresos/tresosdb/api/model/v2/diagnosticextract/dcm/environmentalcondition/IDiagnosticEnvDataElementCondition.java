/*
 * Declares a compare condition on a data element, extending IDiagnosticEnvCompareCondition, that
 * holds three references: data definition properties, a system instance reference to a data
 * prototype, and a value specification to compare against. Each reference has the same members: a
 * getter, a second getter of the same type, validity and optionality queries, and a setter that
 * declares TresosDBException. The interface does not require the three setters to be called in any
 * particular order.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;

/**
 * <p>
 * The IDiagnosticEnvDataElementCondition Interface.
 * </p>
 */
public interface IDiagnosticEnvDataElementCondition extends IEntity, IDiagnosticEnvCompareCondition {
    /** Getter. */
    ISwDataDefProps getSwDataDefProps();
    /**
     * Returns the same ISwDataDefProps type as the plain getter, and the two boolean queries below
     * apply to this same property.
     */
    ISwDataDefProps getValidSwDataDefProps();
    boolean         isSwDataDefPropsValid();
    boolean         isSwDataDefPropsOptional();
    /** Setter. */
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /** Getter. */
    IDataPrototypeInSystemInstanceRef getDataPrototype();
    /**
     * Like getDataPrototype, this returns the instance reference type
     * IDataPrototypeInSystemInstanceRef, not a data prototype type.
     */
    IDataPrototypeInSystemInstanceRef getValidDataPrototype();
    boolean                           isDataPrototypeValid();
    boolean                           isDataPrototypeOptional();
    /** Setter. */
    void setDataPrototype(IDataPrototypeInSystemInstanceRef dataPrototype) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /** Getter. */
    IValueSpecification getCompareValue();
    /**
     * The compare value is typed as the general IValueSpecification, so this interface does not
     * limit which kind of value specification is compared.
     */
    IValueSpecification getValidCompareValue();
    boolean             isCompareValueValid();
    boolean             isCompareValueOptional();
    /** Setter. */
    void setCompareValue(IValueSpecification compareValue) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
