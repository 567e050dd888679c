package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/** ILocalParameterInitValueAssignment */
public interface ILocalParameterInitValueAssignment extends IEntity {
    /** *Role: parameter */
    ICalprmElementPrototype getParameter();

    /** returns true if parameter is valid otherwise false */
    boolean isParameterValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isParameterOptional();

    /** *Role: parameter */
    void setParameter(ICalprmElementPrototype parameter) throws TresosDBException;

    /** *Role: initValue */
    IValueSpecification getInitValue();

    /** returns true if parameter is valid otherwise false */
    boolean isInitValueValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isInitValueOptional();

    /** *Role: initValue */
    void setInitValue(IValueSpecification initValue) throws TresosDBException;

    /** *Role: internalBehavior */
    IInternalBehavior getInternalBehavior();

    /** returns true if parameter is valid otherwise false */
    boolean isInternalBehaviorValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isInternalBehaviorOptional();

    /** *Role: internalBehavior */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
