/*
 * Describes one memory section of a resource consumption: its type, alignment, size and name, the
 * address methods it uses, and a back-link to its owner. Each scalar attribute has the same five
 * methods: a getter, a validity query, a setter, a setter that marks the attribute invalid, and an
 * optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

public interface IMemorySection extends IEntity, IIdentifiable {

    MemorySectionType getSectionType();

    boolean isSectionTypeValid();

    void setSectionType(MemorySectionType value) throws TresosDBException;

    void setSectionTypeInvalid() throws TresosDBException;

    boolean isSectionTypeOptional();

    /**
     * Alignment and size are primitive longs, so the getters cannot return null for an absent
     * value; isAlignmentValid and isSizeValid are the declared checks.
     */
    long getAlignment();

    boolean isAlignmentValid();

    void setAlignment(long value) throws TresosDBException;

    void setAlignmentInvalid() throws TresosDBException;

    boolean isAlignmentOptional();

    long getSize();

    boolean isSizeValid();

    void setSize(long value) throws TresosDBException;

    void setSizeInvalid() throws TresosDBException;

    boolean isSizeOptional();

    String getSectionName();

    boolean isSectionNameValid();

    void setSectionName(String value) throws TresosDBException;

    void setSectionNameInvalid() throws TresosDBException;

    boolean isSectionNameOptional();

    /**
     * Address methods are held in a Set, not in a String-keyed Map like the sections of
     * IResourceConsumption.
     */
    Set<? extends ISwAddrMethod> getSwAddrMethods();

    void addSwAddrMethod(ISwAddrMethod value) throws TresosDBException;

    void removeSwAddrMethod(ISwAddrMethod value) throws TresosDBException;

    boolean isSwAddrMethodOptional();

    IResourceConsumption getResourceConsumption();

    boolean isResourceConsumptionValid();

    boolean isResourceConsumptionOptional();

    void setResourceConsumption(IResourceConsumption value) throws TresosDBException;
}
