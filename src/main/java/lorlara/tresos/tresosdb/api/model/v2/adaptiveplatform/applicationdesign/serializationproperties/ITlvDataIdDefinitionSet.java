/*
 * Describes an identifiable container of TLV data id definitions plus one AR package reference.
 * Definitions are exposed as a Set, so equal definitions appear at most once. They change only
 * through the add and remove methods, which declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ITlvDataIdDefinitionSet extends IEntity, IIdentifiable {

    /**
     * The wildcard element type blocks inserts through the returned set, so changes go through
     * addTlvDataIdDefinition and removeTlvDataIdDefinition.
     */
    Set<? extends ITlvDataIdDefinition> getTlvDataIdDefinitions();

    void addTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException;

    void removeTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition) throws TresosDBException;

    boolean isTlvDataIdDefinitionOptional();

    /**
     * A single package reference using the get, getValid, isValid, isOptional and set group, with
     * only the setter declaring TresosDBException.
     */
    IARPackage getARPackage();

    IARPackage getValidARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
