package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, 
    IConstants, IModelElementNames {

  private IDataElementPrototype m_dataElementPrototype = null;

  protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
    // Only persistent entities with a set data element prototype are written; ref is passed
    // through unchanged.
    if (dbIsPersistent() && m_dataElementPrototype != null) {
      dbSetDataElementPrototype(m_dataElementPrototype, ref);
    }
  }

  private ICalprmElementPrototype m_calprmElementPrototype = null;

  protected void setCalprmElementPrototype_(ICalprmElementPrototype calprmElementPrototype) {
    setCalprmElementPrototype(calprmElementPrototype);
  }

  /**
   * Technical getter for calprmElementPrototype
   */
  protected CalprmElementPrototype getCalprmElementPrototype_() {
    // Throws ClassCastException if the field holds another implementation of
    // ICalprmElementPrototype.
    dbLoadCalprmElementPrototype(false);
    return (CalprmElementPrototype) m_calprmElementPrototype;
  }

  /**
   * Simple property setter for calprmElementPrototype
   */
  @Override
  public void setCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    // Load first so the identity check compares against the stored value rather than an unloaded
    // null.
    dbLoadCalprmElementPrototype(false);
    // Identity, not equals: passing the object already held changes nothing.
    if (m_calprmElementPrototype == calprmElementPrototype) return;
    // Checks run before any link changes, so a rejected value leaves both sides as they were.
    checkSetCalprmElementPrototype(calprmElementPrototype);
    nonRecursiveSetCalprmElementPrototype(calprmElementPrototype);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param calprmElementPrototype the calprmElementPrototype
   */
  public void nonRecursiveSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    if (m_calprmElementPrototype == calprmElementPrototype) return;
    ICalprmElementPrototype old = m_calprmElementPrototype;
    // remove old
    if (old instanceof CalprmElementPrototype) ((CalprmElementPrototype) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing the reference deletes this entity from the database and detaches it from its
    // TresosDB, since it cannot exist without a parent.
    if (calprmElementPrototype == null) {
      m_calprmElementPrototype = null;
      dbUnsetCalprmElementPrototype(old);
      dbSetTresosDB(null);
    }
    // Also reached after clearing, where it assigns null again.
    m_calprmElementPrototype = calprmElementPrototype;
    if (m_calprmElementPrototype != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_calprmElementPrototype.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_calprmElementPrototype.getSwDataDefProps()).nonRecursiveSetCalprmElementPrototype(null);
      // The back pointer is set only after both old links are gone.
      if (m_calprmElementPrototype instanceof CalprmElementPrototype) ((CalprmElementPrototype) m_calprmElementPrototype).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_calprmElementPrototype.dbGetTresosDB());
      dbSetCalprmElementPrototype(m_calprmElementPrototype);
    }
  }

  private void checkSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    // Clearing always passes the checks.
    if (calprmElementPrototype == null) return;
    // An entity that belongs to a TresosDB but reports no parent counts as a root and cannot be
    // given one.
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(3, "Cannot set parent of root entity");
    // Links between two different TresosDBs are refused; if either side has no TresosDB yet, the
    // check passes.
    if (dbGetTresosDB() != null && calprmElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != calprmElementPrototype.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllCalprmElementPrototype() throws TresosDBException {
    // Goes through the normal setter, so unsetting deletes this entity from the database.
    setCalprmElementPrototype(null);
  }

  @Override
  public ICalprmElementPrototype getCalprmElementPrototype() throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    return m_calprmElementPrototype;
  }

  @Override
  public boolean isCalprmElementPrototypeValid() throws TresosDBException {
    dbLoadCalprmElementPrototype(false);
    return m_calprmElementPrototype != null;
  }

  @Override
  public boolean isCalprmElementPrototypeOptional() {
    // The reference may be null; isCalprmElementPrototypeValid reports whether it is set.
    return true;
  }

  private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) throws TresosDBException {
    dbSetCalprmElementPrototype(calprmElementPrototype, 3);
  }

  private void dbSetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype,
      int ref) throws TresosDBException {
  }

  private void dbUnsetCalprmElementPrototype(ICalprmElementPrototype calprmElementPrototype) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference calprmElementPrototype.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadCalprmElementPrototype(boolean recurse) throws TresosDBException {
    // Transient entities have nothing to load; the field keeps what was set in memory.
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    // Loading and the loaded flag are guarded together on the shared accessor, so two threads
    // cannot both run the class-wide query for this reference.
    synchronized (databaseAccessor) {
      // 7 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 7)) return;
      // The same column list builds the query and is handed to the loader, so the two always
      // agree.
      List<String> dbLoadAttributesCalprmElementPrototype = Arrays.<String>asList(new String[]{"shortName", "category", "uuid"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype");
      try {
        // The statement is built on first use and then reused by name through the accessor.
        if (query == null) {
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadCalprmElementPrototype", databaseAccessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_CalprmElementPrototype_ID", dbLoadAttributesCalprmElementPrototype.toArray(new String[dbLoadAttributesCalprmElementPrototype.size()])));
        }
        List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
        // The loader reads every CalprmElementPrototype joined to any SwDataDefProps, not only
        // this one, and collects pairs of SwDataDefProps id and referenced prototype.
        CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElementPrototype, recurse, referencedIds);
        // Reset before the loop so this instance ends up null when no row names it.
        m_calprmElementPrototype = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // Each pair fills the field of whichever cached SwDataDefProps it belongs to, which may
          // be an instance other than this one.
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          // A cache miss loads all SwDataDefProps at most once per call; a pair whose id is still
          // missing afterwards is dropped.
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_calprmElementPrototype = referencedId.getLast();
        }
        // Marked loaded only after all pairs are applied; an exception skips this, so the next
        // access runs the query again.
        persistentEntityCache.setLoaded(dbGetType(), 7);
      } catch (TresosDBException e) {
        // Load failures are queued on the TresosDB instead of thrown, so callers go on with
        // whatever the field holds.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveCalprmElementPrototype(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_calprmElementPrototype != null) {
      dbSetCalprmElementPrototype(m_calprmElementPrototype, ref);
    }
  }

  private IValueSpecification m_valueSpecification = null;

  protected void setValueSpecification_(IValueSpecification valueSpecification) {
    setValueSpecification(valueSpecification);
  }

  /**
   * Technical getter for valueSpecification
   */
  protected AbstractValueSpecification getValueSpecification_() {
    // Throws ClassCastException if the field holds another implementation of IValueSpecification.
    dbLoadValueSpecification(false);
    return (AbstractValueSpecification) m_valueSpecification;
  }

  /**
   * Simple property setter for valueSpecification
   */
  @Override
  public void setValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    // Load before comparing, as for calprmElementPrototype.
    dbLoadValueSpecification(false);
    if (m_valueSpecification == valueSpecification) return;
    // Checks run before any link changes.
    checkSetValueSpecification(valueSpecification);
    nonRecursiveSetValueSpecification(valueSpecification);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param valueSpecification the valueSpecification
   */
  public void nonRecursiveSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    dbLoadValueSpecification(false);
    if (m_valueSpecification == valueSpecification) return;
    IValueSpecification old = m_valueSpecification;
    // remove old
    if (old instanceof AbstractValueSpecification) ((AbstractValueSpecification) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing deletes this entity from the database and detaches it from its TresosDB.
    if (valueSpecification == null) {
      m_valueSpecification = null;
      dbUnsetValueSpecification(old);
      dbSetTresosDB(null);
    }
    m_valueSpecification = valueSpecification;
    if (m_valueSpecification != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_valueSpecification.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_valueSpecification.getSwDataDefProps()).nonRecursiveSetValueSpecification(null);
      if (m_valueSpecification instanceof AbstractValueSpecification) ((AbstractValueSpecification) m_valueSpecification).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_valueSpecification.dbGetTresosDB());
      dbSetValueSpecification(m_valueSpecification);
    }
  }

  private void checkSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    if (valueSpecification == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(3, "Cannot set parent of root entity");
    // Refuses links across TresosDBs unless one side has none yet.
    if (dbGetTresosDB() != null && valueSpecification.dbGetTresosDB() != null && dbGetTresosDB() != valueSpecification.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllValueSpecification() throws TresosDBException {
    // Unsetting deletes this entity from the database.
    setValueSpecification(null);
  }

  @Override
  public IValueSpecification getValueSpecification() throws TresosDBException {
    dbLoadValueSpecification(false);
    return m_valueSpecification;
  }

  @Override
  public boolean isValueSpecificationValid() throws TresosDBException {
    dbLoadValueSpecification(false);
    return m_valueSpecification != null;
  }

  @Override
  public boolean isValueSpecificationOptional() {
    return true;
  }

  private void dbSetValueSpecification(IValueSpecification valueSpecification) throws TresosDBException {
    dbSetValueSpecification(valueSpecification, 3);
  }

  private void dbSetValueSpecification(IValueSpecification valueSpecification,
      int ref) throws TresosDBException {
  }

  private void dbUnsetValueSpecification(IValueSpecification valueSpecification) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference valueSpecification.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadValueSpecification(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    synchronized (databaseAccessor) {
      // 8 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 8)) return;
      // One column list for the query and the loader, so the two always agree.
      List<String> dbLoadAttributesValueSpecification = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadValueSpecification");
      try {
        if (query == null) {
          // Only this join names a type column; the other references pass null there.
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadValueSpecification", databaseAccessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "CMN_SwDataDefProps", "ID", "SwDataDefProps_ValueSpecification_ID", dbLoadAttributesValueSpecification.toArray(new String[dbLoadAttributesValueSpecification.size()])));
        }
        List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
        // Loads value specifications for all SwDataDefProps at once, as for
        // calprmElementPrototype.
        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesValueSpecification, recurse, referencedIds);
        // Reset so this instance ends up null when no row names it.
        m_valueSpecification = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          // May fill the field of an instance other than this one.
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_valueSpecification = referencedId.getLast();
        }
        // Skipped on error, so the next access retries.
        persistentEntityCache.setLoaded(dbGetType(), 8);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveValueSpecification(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_valueSpecification != null) {
      dbSetValueSpecification(m_valueSpecification, ref);
    }
  }

  private IArrayElement m_arrayElement = null;

  protected void setArrayElement_(IArrayElement arrayElement) {
    setArrayElement(arrayElement);
  }

  /**
   * Technical getter for arrayElement
   */
  protected ArrayElement getArrayElement_() {
    // Throws ClassCastException if the field holds another implementation of IArrayElement.
    dbLoadArrayElement(false);
    return (ArrayElement) m_arrayElement;
  }

  /**
   * Simple property setter for arrayElement
   */
  @Override
  public void setArrayElement(IArrayElement arrayElement) throws TresosDBException {
    // Load before comparing, as for the other references.
    dbLoadArrayElement(false);
    if (m_arrayElement == arrayElement) return;
    checkSetArrayElement(arrayElement);
    nonRecursiveSetArrayElement(arrayElement);
  }

  /**
   * Non-recursive setter for the opposite side of a one-to-one bidirectional extended reference
   * @param arrayElement the arrayElement
   */
  public void nonRecursiveSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    dbLoadArrayElement(false);
    if (m_arrayElement == arrayElement) return;
    IArrayElement old = m_arrayElement;
    // remove old
    if (old instanceof ArrayElement) ((ArrayElement) old).nonRecursiveSetSwDataDefProps(null);
    // Clearing deletes this entity from the database and detaches it from its TresosDB.
    if (arrayElement == null) {
      m_arrayElement = null;
      dbUnsetArrayElement(old);
      dbSetTresosDB(null);
    }
    m_arrayElement = arrayElement;
    if (m_arrayElement != null) {
      // detach the new parent from the SwDataDefProps it currently holds
      if (m_arrayElement.getSwDataDefProps() instanceof SwDataDefProps) ((SwDataDefProps) m_arrayElement.getSwDataDefProps()).nonRecursiveSetArrayElement(null);
      if (m_arrayElement instanceof ArrayElement) ((ArrayElement) m_arrayElement).nonRecursiveSetSwDataDefProps(this);
      // This entity joins the TresosDB of its new parent.
      dbSetTresosDB(m_arrayElement.dbGetTresosDB());
      dbSetArrayElement(m_arrayElement);
    }
  }

  private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    if (arrayElement == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(3, "Cannot set parent of root entity");
    // Refuses links across TresosDBs unless one side has none yet.
    if (dbGetTresosDB() != null && arrayElement.dbGetTresosDB() != null && dbGetTresosDB() != arrayElement.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllArrayElement() throws TresosDBException {
    // Unsetting deletes this entity from the database.
    setArrayElement(null);
  }

  @Override
  public IArrayElement getArrayElement() throws TresosDBException {
    dbLoadArrayElement(false);
    return m_arrayElement;
  }

  @Override
  public boolean isArrayElementValid() throws TresosDBException {
    dbLoadArrayElement(false);
    return m_arrayElement != null;
  }

  @Override
  public boolean isArrayElementOptional() {
    return true;
  }

  private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException {
    dbSetArrayElement(arrayElement, 3);
  }

  private void dbSetArrayElement(IArrayElement arrayElement,
      int ref) throws TresosDBException {
  }

  private void dbUnsetArrayElement(IArrayElement arrayElement) {
    // without its parent this entity is deleted from the database
    dbDelete();
  }

  /**
   * Load the reference arrayElement.
   * @param recurse forces a reload and is passed on to the loader of the referenced class
   * @category internal
   */
  protected void dbLoadArrayElement(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();
    synchronized (databaseAccessor) {
      // 9 is the cache index of this reference
      if (!recurse && persistentEntityCache.isLoaded(dbGetType(), 9)) return;
      // One column list for the query and the loader, so the two always agree.
      List<String> dbLoadAttributesArrayElement = Arrays.<String>asList(new String[]{"shortName", "category", "uuid", "maxNumberOfElements"});
      PreparedStatement query = databaseAccessor.getPreparedStatement("SwDataDefProps_dbLoadArrayElement");
      try {
        if (query == null) {
          query = databaseAccessor.createPreparedStatement("SwDataDefProps_dbLoadArrayElement", databaseAccessor.createSelectIdsFromJoin("SWC_ArrayElement", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_ArrayElement_ID", dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
        }
        List<Pair<Long, IArrayElement>> referencedIds = new ArrayList<Pair<Long, IArrayElement>>();
        // Loads array elements for all SwDataDefProps at once.
        ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);
        // Reset so this instance ends up null when no row names it.
        m_arrayElement = null;
        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long, IArrayElement> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          ISwDataDefProps other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadSwDataDefProps) {
            dbClassLoadSwDataDefProps(m_tresosDB, false);
            isDbClassLoadSwDataDefProps = true;
            other = (ISwDataDefProps) persistentEntityCache.getEntity(dbGetType(), id);
          }
          // May fill the field of an instance other than this one.
          if (other instanceof SwDataDefProps) ((SwDataDefProps) other).m_arrayElement = referencedId.getLast();
        }
        // Skipped on error, so the next access retries.
        persistentEntityCache.setLoaded(dbGetType(), 9);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveArrayElement(int ref) throws TresosDBException {
    // Nothing is written for a transient entity or an unset reference.
    if (dbIsPersistent() && m_arrayElement != null) {
      dbSetArrayElement(m_arrayElement, ref);
    }
  }

  private IPrimitiveType m_primitiveType = null;

  protected void setPrimitiveType_(IPrimitiveType primitiveType) {
    setPrimitiveType(primitiveType);
  }

  /**
   * Technical getter for primitiveType
   */
  protected AbstractPrimitiveType getPrimitiveType_() {
    // Throws ClassCastException if the field holds another implementation of IPrimitiveType.
    dbLoadPrimitiveType(false);
    return (AbstractPrimitiveType) m_primitiveType;
  }

  /**
   * Simple property setter for primitiveType
   */
  @Override
  public void setPrimitiveType(IPrimitiveType primitiveType) throws TresosDBException {
    // Load before comparing, so the identity check sees the stored value.
    dbLoadPrimitiveType(false);
    if (m_primitiveType == primitiveType) return;
    checkSetPrimitiveType(primitiveType);
    nonRecursiveSetPrimitiveType(primitiveType);
  }

}
