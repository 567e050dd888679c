/*
 * Declares an entity that identifies a data element by its prototype, together with a software
 * composition, a port prototype, a set of component prototypes and a link to an ISwcToSwcSignal.
 * It mirrors ISwcToSwcOperationArguments_operation member for member. The differences are a
 * data-element prototype in place of the operation prototype and an ISwcToSwcSignal in place of
 * the operation arguments link.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.util.Set;

/**
 * ISwcToSwcSignal_dataElement
 * 
 * 
 */
public interface ISwcToSwcSignal_dataElement extends IEntity {

    /**
     * Like every single reference here, this one has validity and optionality queries beside the
     * getter and a setter that may throw TresosDBException.
     */
    IDataElementPrototype getDataElementPrototype();

    boolean isDataElementPrototypeValid();

    boolean isDataElementPrototypeOptional();

    void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();

    boolean isSoftwareCompositionOptional();

    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;


    /**
     * Component prototypes are the only multi-valued reference here; each add or remove may throw
     * TresosDBException.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();

    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

    boolean isComponentPrototypeOptional();

    
    IPortPrototype getPortPrototype();

    boolean isPortPrototypeValid();

    boolean isPortPrototypeOptional();

    void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

    
    /**
     * This link points to the type whose getDataElements set holds instances of this interface.
     */
    ISwcToSwcSignal getSwcToSwcSignal();

    boolean isSwcToSwcSignalValid();

    boolean isSwcToSwcSignalOptional();

    void setSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException;
}
