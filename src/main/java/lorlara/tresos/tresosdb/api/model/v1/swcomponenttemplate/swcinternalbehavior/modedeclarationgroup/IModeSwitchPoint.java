package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/** IModeSwitchPoint */
public interface IModeSwitchPoint extends IEntity, IIdentifiable {
    /** *Role: pPortPrototype */
    IPPortPrototype getPPortPrototype();

    /** returns true if parameter is valid otherwise false */
    boolean isPPortPrototypeValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isPPortPrototypeOptional();

    /** *Role: pPortPrototype */
    void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

    /** *Role: modeDeclarationGroupPrototype */
    IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();

    /** returns true if parameter is valid otherwise false */
    boolean isModeDeclarationGroupPrototypeValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isModeDeclarationGroupPrototypeOptional();

    /** *Role: modeDeclarationGroupPrototype */
    void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

    /** *Role: runnableEntity */
    IRunnableEntity getRunnableEntity();

    /** returns true if parameter is valid otherwise false */
    boolean isRunnableEntityValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isRunnableEntityOptional();

    /** *Role: runnableEntity */
    void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
