package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/** IDataSendPoint */
public interface IDataSendPoint extends IEntity, IIdentifiable {
    /** *Role: pPortPrototype */
    IPPortPrototype getPPortPrototype();

    /** returns true if parameter is valid otherwise false */
    boolean isPPortPrototypeValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isPPortPrototypeOptional();

    /** *Role: pPortPrototype */
    void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;

    /** *Role: dataElementPrototype */
    IDataElementPrototype getDataElementPrototype();

    /** returns true if parameter is valid otherwise false */
    boolean isDataElementPrototypeValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isDataElementPrototypeOptional();

    /** *Role: dataElementPrototype */
    void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

    /** *Role: runnableEntity */
    IRunnableEntity getRunnableEntity();

    /** returns true if parameter is valid otherwise false */
    boolean isRunnableEntityValid();
    /** returns true if Multidimensionality=(0..1) or multiplicity=(0..1), otherwise false */
    boolean isRunnableEntityOptional();

    /** *Role: runnableEntity */
    void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
