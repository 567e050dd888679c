package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import java.util.Map;

/**
 * <b>ARPackage</b><p>
 *
 * <b>Note:</b>
 * <ul>
 * <li>Renaming an ARPackage also renames it in its parent
 * (ARPackage or AUTOSAR)
 * <li>Custom attribute support
 * </ul>
 */
public class ARPackage extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants,
               IModelElementNames
{

/* ********************************************************************
 * Custom attribute definitions
 * ********************************************************************/

  /****
   * @see IEntity#getCustomAttributeDefinitions()
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), "ARPackage");
  }

  /****
   * @see IEntity#getCustomAttributeDefinition(String)
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(),"ARPackage", attributeName);
  }

/* ********************************************************************
 * Rename helper for tree structure
 * ********************************************************************/

  /****
   * Sets shortname. Short name property is stored through
   * {@link AbstractIdentifiable#setShortName(String)} and the package
   * is renamed in its parent ARPackage or AUTOSAR.
   * @param newShortName the new short name
   * @throws TresosDBException if the parent has an unexpected type
   * @see AbstractIdentifiable#setShortName(String)
   */
  public void setShortName(String newShortName) throws TresosDBException {
    // The reference check covers both names being null; equals then covers equal strings. Nothing
    // happens when the name is unchanged, so the parent is not asked to rename.
    if (m_shortName!=newShortName
        && (m_shortName==null || !m_shortName.equals(newShortName))) {
      // When m_dbLoop is set, only the stored name changes and no parent is updated.
      if (!m_dbLoop) {
        IEntity parent = getARPackage();
        if (parent!=null) {
          if (parent instanceof ARPackage) {
            // The parent is locked so that its rename and this package's name change happen
            // together for other code synchronizing on the same parent. renameArPackage runs while
            // this package still holds the old short name.
            synchronized (parent) {
              ((ARPackage)parent).renameArPackage(this, newShortName);
              super.setShortName(newShortName);
            }
            return;
          }
          // A parent of another type throws before any name is changed.
          throw new TresosDBException(2,
              "parent is not derived from "+ARPackage.class.getSimpleName());
        } else {
          // The AUTOSAR parent is only consulted when there is no ARPackage parent.
          parent = getAUTOSAR();
          if (parent!=null) {
            if (parent instanceof AUTOSAR) {
              synchronized (parent) {
                ((AUTOSAR)parent).renameArPackage(this, newShortName);
                super.setShortName(newShortName);
              }
              return;
            }
            throw new TresosDBException(2,
                "parent is not derived from "+AUTOSAR.class.getSimpleName());
          }
        }
      }
      // Reached when m_dbLoop is set or when the package has neither parent.
      super.setShortName(newShortName);
    }
  }

}
