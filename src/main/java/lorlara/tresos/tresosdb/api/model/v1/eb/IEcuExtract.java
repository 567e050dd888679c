/*
 * Declares the contract for an ECU extract entity, which holds a set of component instance
 * references and five single-valued links. The links point to the top-level composition, the
 * system, the ECU software composition, the ECU instance and the AUTOSAR root. Each single link
 * has a getter, a validity check, an optionality check and a setter that can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.eb;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface IEcuExtract extends IEntity {
    
    /** @return set with all child entities of type IEcuExtract_component */
    Set<? extends IEcuExtract_component> getComponents();
    /**
     * The set from getComponents has a ? extends element type, so the compiler accepts no add
     * except null there, and changes go through this method and removeComponent.
     */
    void addComponent( IEcuExtract_component component ) throws TresosDBException;
    void removeComponent( IEcuExtract_component component ) throws TresosDBException;
    boolean isComponentOptional();
    
    /** Single-valued property */
    ICompositionType getTopLevelComposition();
    boolean isTopLevelCompositionValid();
    boolean isTopLevelCompositionOptional();
    void setTopLevelComposition( ICompositionType value ) throws TresosDBException;
    
    /** Single-valued property */
    ISystem getSystem();
    boolean isSystemValid();
    boolean isSystemOptional();
    void setSystem( ISystem value ) throws TresosDBException;
    
    /** Single-valued property */
    IEcuSwComposition getEcuSwComposition();
    boolean isEcuSwCompositionValid();
    boolean isEcuSwCompositionOptional();
    void setEcuSwComposition( IEcuSwComposition value ) throws TresosDBException;
    
    /** Single-valued property */
    IEcuInstance getEcuInstance();
    boolean isEcuInstanceValid();
    boolean isEcuInstanceOptional();
    void setEcuInstance( IEcuInstance value ) throws TresosDBException;
    
    /** Single-valued property */
    IAUTOSAR getAUTOSAR();
    boolean isAUTOSARValid();
    boolean isAUTOSAROptional();
    /**
     * The AUTOSAR root this takes has its own getEcuExtract and setEcuExtract, so the two types
     * refer to each other and each link has to be set on its own side.
     */
    void setAUTOSAR( IAUTOSAR value ) throws TresosDBException;
    
}
