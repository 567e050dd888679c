/*
 * Declares a reference that places an IImplementationDataTypeElement target inside an
 * IParameterDataPrototype context and links both to an IMcDataInstance. Each of the three
 * references has get, getValid, isValid, isOptional and set methods, and only the setters declare
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

public interface IImplementationElementInParameterInstanceRef extends IEntity {

    IParameterDataPrototype getContext();

    IParameterDataPrototype getValidContext();

    boolean isContextValid();

    boolean isContextOptional();

    void setContext(IParameterDataPrototype context) throws TresosDBException;

    /**
     * Pairs with IMcDataInstance.getInstanceInMemory, which returns this type, giving a link in
     * each direction.
     */
    IMcDataInstance getMcDataInstance();

    IMcDataInstance getValidMcDataInstance();

    boolean isMcDataInstanceValid();

    boolean isMcDataInstanceOptional();

    void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

    IImplementationDataTypeElement getTarget();

    IImplementationDataTypeElement getValidTarget();

    boolean isTargetValid();

    boolean isTargetOptional();

    void setTarget(IImplementationDataTypeElement target) throws TresosDBException;

}
