/*
 * Declares an identifiable entity that groups memory sections and refers to one implementation,
 * which has a validity query and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

public interface IResourceConsumption extends IEntity, IIdentifiable {

    /**
     * Sections come back in a String-keyed map, and each IMemorySection points back here through
     * getResourceConsumption. The add and remove methods are the declared mutators, and both can
     * throw TresosDBException.
     */
    Map<String, ? extends IMemorySection> getObjectFileSections();

    void addObjectFileSection(IMemorySection value) throws TresosDBException;

    void removeObjectFileSection(IMemorySection value) throws TresosDBException;

    boolean isObjectFileSectionOptional();

    IImplementation getImplementation();

    boolean isImplementationValid();

    boolean isImplementationOptional();

    void setImplementation(IImplementation value) throws TresosDBException;
}
