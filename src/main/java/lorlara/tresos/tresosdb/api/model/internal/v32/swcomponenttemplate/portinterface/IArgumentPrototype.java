/*
 * Declares an operation argument: its direction, data definition properties, datatype and the
 * operation it points back to. Each property follows one pattern: a getter, a validity check, an
 * optionality check and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

public interface IArgumentPrototype extends IEntity, IIdentifiable {
    
    DirectionKind getDirection();
    
    boolean isDirectionValid();
    
    void setDirection(DirectionKind direction) throws TresosDBException;
    
    /**
     * Only the direction, an enum value, has an explicit invalidating call; the three reference
     * properties below have none.
     */
    void setDirectionInvalid() throws TresosDBException;
    
    boolean isDirectionOptional();
    
    ISwDataDefProps getSwDataDefProps();
    
    boolean isSwDataDefPropsValid();
    
    boolean isSwDataDefPropsOptional();
    
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;
    
    IDatatype getType();
    
    boolean isTypeValid();
    
    boolean isTypeOptional();
    
    void setType(IDatatype type) throws TresosDBException;
    
    /**
     * This back link mirrors IOperationPrototype.getArguments, which holds the same argument from
     * the other side.
     */
    IOperationPrototype getOperationPrototype();
    
    boolean isOperationPrototypeValid();
    
    boolean isOperationPrototypeOptional();
    
    void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException;
    
}
