/*
 * Declares an entity that identifies one operation by its prototype, together with a software
 * composition, a port prototype, a set of component prototypes and a link to an
 * ISwcToSwcOperationArguments. Each single reference comes with a getter, is…Valid and is…Optional
 * checks and a setter. The component prototypes form a wildcard set changed through add and remove
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;

import java.util.Set;

/**
 * ISwcToSwcOperationArguments_operation
 * 
 * 
 */
public interface ISwcToSwcOperationArguments_operation extends IEntity {

    /**
     * The prototype, composition and port references each hold one value, unlike the component
     * prototypes further down.
     */
    IOperationPrototype getOperationPrototype();

    boolean isOperationPrototypeValid();

    boolean isOperationPrototypeOptional();

    void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException;

    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();

    boolean isSoftwareCompositionOptional();

    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    IPortPrototype getPortPrototype();

    boolean isPortPrototypeValid();

    boolean isPortPrototypeOptional();

    void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

    
    /**
     * Component prototypes form a set, so one entry can name several of them; the wildcard type
     * means additions go through addComponentPrototype.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();

    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

    boolean isComponentPrototypeOptional();

    
    /**
     * This link points to the type whose getOperations returns this interface, so the two objects
     * can refer to each other.
     */
    ISwcToSwcOperationArguments getSwcToSwcOperationArguments();

    boolean isSwcToSwcOperationArgumentsValid();

    boolean isSwcToSwcOperationArgumentsOptional();

    void setSwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments) throws TresosDBException;
}
