package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;

/**
 * A system signal with a bit length, an initial value and a primitive data type.
 */
public interface ISystemSignal extends IEntity, IAbstractSignal {

    /**
     * This attribute describes the length of the SystemSignal in bits. Some communication protocols restrict
     * the signal size to values like for example 1, 4, 8, 16 or 32 bit.
     **/
    long getLength();

    /**
     * The length is in bits. Per the getter's comment, some protocols allow only sizes such as 1,
     * 4, 8, 16 or 32.
     */
    boolean isLengthValid();

    void setLength(final long length) throws TresosDBException;

    void setLengthInvalid() throws TresosDBException;

    boolean isLengthOptional();

    /**
     * The initial value of the SystemSignal.
     **/
    IValueSpecification getInitValue();

    /**
     * The initial value and data type are references without Invalid setters.
     */
    boolean isInitValueValid();

    boolean isInitValueOptional();

    void setInitValue(final IValueSpecification initValue) throws TresosDBException;

    /**
     * The type of this SystemSignal.
     **/
    IPrimitiveType getDataType();

    boolean isDataTypeValid();

    boolean isDataTypeOptional();

    void setDataType(final IPrimitiveType dataType) throws TresosDBException;
}
