/*
 * Declares the SOME/IP transformation description as an entity extending
 * ITransformationDescription, with three scalar attributes: byte order, interface version and
 * alignment. Each attribute follows the get, isValid, getValid (declared to throw
 * TresosDBException), set, setInvalid and isOptional pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;

public interface ISOMEIPTransformationDescription extends IEntity, ITransformationDescription {

    /**
     * ByteOrderEnum is imported from the general primitive-types package rather than defined
     * alongside the transformer types.
     */
    ByteOrderEnum getByteOrder();

    boolean isByteOrderValid();

    ByteOrderEnum getValidByteOrder() throws TresosDBException;

    void setByteOrder(ByteOrderEnum byteOrder) throws TresosDBException;

    void setByteOrderInvalid() throws TresosDBException;

    boolean isByteOrderOptional();

    /**
     * The version is a primitive long, so whether it is set is known only from
     * isInterfaceVersionValid.
     */
    long getInterfaceVersion();

    boolean isInterfaceVersionValid();

    long getValidInterfaceVersion() throws TresosDBException;

    void setInterfaceVersion(long interfaceVersion) throws TresosDBException;

    void setInterfaceVersionInvalid() throws TresosDBException;

    boolean isInterfaceVersionOptional();

    long getAlignment();

    boolean isAlignmentValid();

    long getValidAlignment() throws TresosDBException;

    /**
     * The alignment setter declares TresosDBException, like the other setters here.
     */
    void setAlignment(long alignment) throws TresosDBException;

    void setAlignmentInvalid() throws TresosDBException;

    boolean isAlignmentOptional();
}
