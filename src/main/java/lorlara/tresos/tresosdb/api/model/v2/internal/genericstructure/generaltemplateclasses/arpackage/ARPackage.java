package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import java.sql.ResultSet;
import java.util.List;
import java.util.UUID;

/**
 * Persistent package entity: getClassType reports the public IARPackage interface, while dbGetType
 * reports this concrete class.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

  protected ARPackage() {
    super();
    // Every newly created package gets a fresh random UUID, so two separately constructed
    // instances never share one.
    setUuid(UUID.randomUUID().toString());
  }

  public ARPackage(String shortName) {
    super();
    // A null or empty short name is rejected before any state is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  // IIdentifiableClassEntity
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() { return IARPackage.class; }

  // IPersistentEntity
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
   */
  @Override
  public Class<?> dbGetType() { return ARPackage.class; }

  @Deprecated
  public ARPackage(TresosDB tresosDB, long id) {
    // Unlike the other constructors, no random UUID is assigned here; the database handle and id
    // are set before dbLoad runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public ARPackage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
}
