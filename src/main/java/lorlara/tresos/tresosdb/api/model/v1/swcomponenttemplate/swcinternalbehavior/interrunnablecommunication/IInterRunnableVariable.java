package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/** IInterRunnableVariable */
public interface IInterRunnableVariable extends IEntity, IIdentifiable {
    /** *Role: act.communicationApproach
     * see also {@link #isCommunicationApproachValid()} */
    CommunicationApproachType getCommunicationApproach();

    /** returns true if parameter is valid otherwise false */
    boolean isCommunicationApproachValid();
    /** *Role: act.communicationApproach
     * set valid value */
    void setCommunicationApproach(CommunicationApproachType communicationApproach) throws TresosDBException;
    /** *Role: act.communicationApproach
     * set nil (invalid) */
    void setCommunicationApproachInvalid() throws TresosDBException;
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isCommunicationApproachOptional();

    /** *Role: act.initValue */
    IValueSpecification getInitValue();

    /** returns true if parameter is valid otherwise false */
    boolean isInitValueValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isInitValueOptional();

    /** *Role: act.initValue */
    void setInitValue(IValueSpecification initValue) throws TresosDBException;

    /** *Role: act.swDataDefProps */
    ISwDataDefProps getSwDataDefProps();

    /** returns true if parameter is valid otherwise false */
    boolean isSwDataDefPropsValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isSwDataDefPropsOptional();

    /** *Role: act.swDataDefProps */
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    /** *Role: act.type */
    IDatatype getType();

    /** returns true if parameter is valid otherwise false */
    boolean isTypeValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isTypeOptional();

    /** *Role: act.type */
    void setType(IDatatype type) throws TresosDBException;

    /** *Role: internalBehavior */
    IInternalBehavior getInternalBehavior();

    /** returns true if parameter is valid otherwise false */
    boolean isInternalBehaviorValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isInternalBehaviorOptional();

    /** *Role: internalBehavior */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
