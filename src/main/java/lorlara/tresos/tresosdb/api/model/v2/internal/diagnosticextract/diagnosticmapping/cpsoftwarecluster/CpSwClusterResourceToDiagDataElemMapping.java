/*
 * Stores one mapping entity, which holds a diagnostic data element and a software-cluster
 * resource, as a row of the DIA2_DiagnosticCommonElement table; the row carries three string
 * attributes (category, uuid, shortName) and a type discriminator. Static loaders run a select,
 * reuse cached instances or create new ones by reflection, and can then load their references.
 * Instance dbLoad reads a row back, and dbSave inserts or updates it, opening a transaction only
 * when none is active. The two references added here are stored as foreign-key columns of the same
 * row: dbSet/dbUnset helpers write them, and one join query loads them for all instances at once,
 * guarded by a per-type loaded marker in the shared PersistentEntityCache. Database work locks on
 * the shared DatabaseAccessor, and most database failures are queued on the TresosDB rather than
 * thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Its rows share DIA2_DiagnosticCommonElement with other element types and are told apart by
 * DB_DISCRIMINATOR_VALUE in the DiagnosticCommonElement_Type column. The ARPackage,
 * providerSoftwareCluster and requesterSoftwareCluster references are handled by inherited
 * methods. This class adds the diagnosticDataElement and cpSoftwareClusterResource references. The
 * model* methods expose attributes and references by name for generic traversal.
 */
@SuppressWarnings("unused")
public class CpSwClusterResourceToDiagDataElemMapping 
extends AbstractDiagnosticMapping
implements IPersistentEntity, IIdentifiableClassEntity, 
ICpSwClusterResourceToDiagDataElemMapping, IConstants, IModelElementNames
{
  /**
   * Used by newInstance for model-driven creation. It assigns a fresh random UUID but leaves
   * shortName unset and does not touch the database; the entity only gets a row when
   * dbSave(TresosDB) inserts it.
   */
  protected CpSwClusterResourceToDiagDataElemMapping()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * shortName must pass Assert.assertNotEmpty before it is stored. A new random UUID is assigned,
   * and the entity stays in memory until it is saved with a database.
   */
  public CpSwClusterResourceToDiagDataElemMapping(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface rather than this implementation class, so code that works by type
   * sees the API type.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICpSwClusterResourceToDiagDataElemMapping.class;
  }
  
  /**
   * Type string the factory maps this class to, computed once when the class is initialized.
   * Inserts and updates write it into the discriminator column, and dbLoad compares it with column
   * 2 to reject rows of another type.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CpSwClusterResourceToDiagDataElemMapping.class);

  /**
   * Reflection target used by dbClassLoadCreateClass when no attribute list is given. It binds the
   * instance to an existing row id and at once runs its own select through dbLoad().
   */
  @Deprecated
  public CpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, long id)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad();
  }
	
  /**
   * Reflection target used when the caller already holds the row. dbLoad reads the attributes from
   * the current cursor position of result without a new query, so the caller must have moved
   * result onto that row and keep it open.
   */
  @Deprecated
  public CpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    this.dbLoad(result, attributes);
  }
  
  /**
   * Setting the database the entity already has is a no-op; only a different instance reaches the
   * superclass.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (this.m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
	
  /**
   * Loads every row the selectIds statement returns; rows whose discriminator does not resolve to
   * this interface are dropped in dbClassLoadCreateClass. With recurse true, each loaded entity
   * also loads its references afterwards.
   */
  public static LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping> dbClassLoadCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Get prepared statement for select all
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under fixed string keys, so the select is
    // built on the first call and reused after that.
    PreparedStatement selectIds = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_selectIds");
    if (selectIds == null) {		
      selectIds = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_selectIds", 
          accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }	
    return dbClassLoadCpSwClusterResourceToDiagDataElemMapping(tresosDB, selectIds, null, recurse);
  }
	
  /**
   * The statement binds the id as parameter 1, so the resulting set holds at most the one matching
   * entity. The first element is returned, or null when the row is missing, is of another type, or
   * the id could not be bound.
   */
  public static ICpSwClusterResourceToDiagDataElemMapping dbClassLoadCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, long id, boolean recurse) 
      throws TresosDBException {
    // get prepared statement for select by id
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		
    // set the ID
    try {
      // Parameter 1 is the ID in the WHERE clause built by createSelectRowById.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
		
    // get the CpSwClusterResourceToDiagDataElemMapping
    LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping> loadedClasses = 
        dbClassLoadCpSwClusterResourceToDiagDataElemMapping(tresosDB, selectClassById, null, recurse);
    // An empty set (no row, wrong type, or a queued select error) gives null rather than an
    // exception.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Same as the five-argument form without collecting the ids of referring rows.
   */
  public static LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping> 
                                                        dbClassLoadCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadCpSwClusterResourceToDiagDataElemMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs statement while holding the accessor lock and turns each row into an entity, reusing
   * cached instances. The entities are kept in select order in a LinkedHashSet, so a row that maps
   * to an instance already collected adds nothing. When referingIds is given, each entity is
   * paired with the long from the last column, which the reference loaders use as the id of the
   * referring row. Errors are queued and the set collected so far is returned.
   */
  @SuppressWarnings("resource")
  public static LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping> 
                                                        dbClassLoadCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
                                                            List<Pair<Long, ICpSwClusterResourceToDiagDataElemMapping>> referingIds)
  {
    final LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping> classes = new LinkedHashSet<ICpSwClusterResourceToDiagDataElemMapping>();
    try {
      // execute statement returning all ids of the CpSwClusterResourceToDiagDataElemMapping class
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A TresosDBException from execution is queued as a select failure, and the empty set is
          // returned.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
				
        // result may be null if no row has been specified
        if (result == null) {
          return classes;
        }
        // if referingIds is set, we need the column number
        // of the refering ids. We assume that it is the last column.
        final int columns = referingIds != null ? 
            result.getMetaData().getColumnCount() : -1;
				
        // create or get existing instances
        while (result.next()) {	
          // Null here means the row's discriminator is not this type, so the row is skipped
          // instead of ending the loop.
          final ICpSwClusterResourceToDiagDataElemMapping o = dbClassLoadCreateClassCpSwClusterResourceToDiagDataElemMapping(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // The pair is recorded for every row, even when the entity was already in the set. For
            // example, if the select returns 6 columns, getLong(6) is read as the referring id.
            referingIds.add(new Pair<Long, ICpSwClusterResourceToDiagDataElemMapping>(new Long(
                result.getLong(columns)), o));
          }
        }
        // Closed on the normal path once every row is read. Entities built from the cursor have
        // already copied their values by this point.
        result.close();
      }
			
      // load all the references
      if (recurse) {
        // Runs after the accessor lock is released and after every entity of the set exists, so
        // reference loaders can find the whole batch in the cache.
        for (ICpSwClusterResourceToDiagDataElemMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
	
  /**
   * Same as the five-argument keyed form without collecting the ids of referring rows.
   */
  public static LinkedHashMap<String, ICpSwClusterResourceToDiagDataElemMapping> 
                                                        dbClassLoadIdentifiableCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableCpSwClusterResourceToDiagDataElemMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Like the set loader, but keyed by shortName in row order. If two rows share a shortName, the
   * later entity replaces the earlier one while the key keeps its first position, because
   * LinkedHashMap keeps insertion order when a key is put again. referingIds still gets a pair for
   * every row.
   */
  @SuppressWarnings("resource")
  public static LinkedHashMap<String, ICpSwClusterResourceToDiagDataElemMapping> 
                                                        dbClassLoadIdentifiableCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
                                                            List<Pair<Long, ICpSwClusterResourceToDiagDataElemMapping>> referingIds)
  {
    final LinkedHashMap<String, ICpSwClusterResourceToDiagDataElemMapping> classes = new LinkedHashMap<String, ICpSwClusterResourceToDiagDataElemMapping>();
    try {
      // execute statement returning all ids of the CpSwClusterResourceToDiagDataElemMapping class
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
				
        // result may be null if no row has been specified
        if (result == null) {
          return classes;
        }
        // if referingIds is set, we need the column number
        // of the refering ids. We assume that it is the last column.
        final int columns = referingIds != null ? 
            result.getMetaData().getColumnCount() : -1;
				
        // create or get existing instances
        while (result.next()) {	
          final ICpSwClusterResourceToDiagDataElemMapping o = dbClassLoadCreateClassCpSwClusterResourceToDiagDataElemMapping(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // An entity whose shortName is null is stored under the null key, which LinkedHashMap
          // allows.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICpSwClusterResourceToDiagDataElemMapping>(new Long(
                result.getLong(columns)), o));
          }
        }
        result.close();
      }
			
      // load all the references
      if (recurse) {
        for (ICpSwClusterResourceToDiagDataElemMapping o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
	
  /**
   * Reads the id from column 1 and the discriminator from column 2, then asks the factory for the
   * matching class. It returns null if the class is unknown or does not implement this interface.
   * An instance already cached for the id is returned as it is, without reloading its attributes.
   * Otherwise the concrete class is built by reflection and added to the cache.
   */
  private static ICpSwClusterResourceToDiagDataElemMapping dbClassLoadCreateClassCpSwClusterResourceToDiagDataElemMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) 
      throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A discriminator from another element type in the shared table resolves to a class outside
      // this interface and is filtered out here.
      if (type == null || !ICpSwClusterResourceToDiagDataElemMapping.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractDiagnosticCommonElement plus id, the same key under which
      // the instances created here are found again.
      ICpSwClusterResourceToDiagDataElemMapping o = (ICpSwClusterResourceToDiagDataElemMapping)accessor.getPersistentEntityCache().
          getEntity(AbstractDiagnosticCommonElement.class, id);

      // entity still not cached
      if (o == null) {
        // create a new instance via reflection
        try {
          // Without an attribute list, the two-argument constructor queries its own row. With a
          // list, the four-argument constructor reads the row that result is positioned on.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
            o = (ICpSwClusterResourceToDiagDataElemMapping)c.newInstance(new Object[] {tresosDB, id});
          } else {				
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (ICpSwClusterResourceToDiagDataElemMapping)c.newInstance(new Object[] {tresosDB, id, result, attributes});				
          }
          	
          // add to cache
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure (missing constructor, access, or an exception thrown inside the
          // constructor) becomes an unchecked exception carrying the concrete class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  } 
  
  /**
   * Passing nulls makes dbLoad run its own single-row select for m_dbId.
   */
  @Override
  @SuppressWarnings("resource")
  public boolean dbLoad() throws TresosDBException
  {
    return this.dbLoad(null, null);	
  }
  
  /**
   * Fills category, uuid and shortName from one row. Column 1 is the id, column 2 the
   * discriminator, and attribute columns follow in the order of attributes, so an attribute's
   * column is its list index plus 3. For example, with {"category","uuid","shortName"}, category
   * is read from column 3, uuid from 4 and shortName from 5. Returns false with a queued error
   * when the row is missing or of the wrong type.
   */
  @SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id marks an entity that has no row yet, so there is nothing to load.
    if (this.m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (this.m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement stmnt = null;
			
      // true if no result is given and the query is run here
      boolean ownQuery = false;
      // If either argument is null, the method runs its own select and replaces both with the
      // cached single-attribute query and its attribute list. ownQuery then makes it close that
      // result afterwards, while a caller's result is left open.
      if (result == null || attributes == null) {
        ownQuery = true;
        // no result means no query exists yet => create one
        stmnt = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_selectClassSingleAttributes");
				
        // single-value attributes to load
        final String[] attrs = new String[] {"category", "uuid", "shortName"};
        try {
          // create the statement if it is not cached yet
          if (stmnt == null) {
            // Selects id, discriminator and the three attributes, in that column order, for
            // parameter 1 = ID.
            stmnt = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_selectClassSingleAttributes", 
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          } 
					
          // collect all single values
          attributes = Arrays.asList(attrs);
					
          // execute the query
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // The cursor is moved onto the only row here; a caller-supplied result must already be
          // positioned on its row.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }   
      }
			
      // get values of the class type to check the discriminator is set correctly
      try {
        // The discriminator check runs for both the own query and a caller's row, so a row of
        // another element type is never copied into this instance.
        String discriminator = result.getString(2);
        // check that the correct discriminator value is set
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
          return false;
        }
      
      } catch (SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
			
      // get all single values
      try {
        // While m_dbLoop is set, dbSave returns at once, so a save reached through the setters
        // during loading does nothing. The finally block clears the flag even if a read fails.
        this.m_dbLoop = true;
        int idx;
        				
        idx = attributes.indexOf("category") + 3;
        // When the metadata reports Types.NULL for the column, the attribute is marked invalid
        // instead of being set to a value.
        if ((result.getMetaData()).getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx)); 
        } else { 
          setCategoryInvalid(); 
        }
        	
        idx = attributes.indexOf("uuid") + 3;
        if ((result.getMetaData()).getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx)); 
        } else { 
          setUuidInvalid(); 
        }
        	
        idx = attributes.indexOf("shortName") + 3;
        if ((result.getMetaData()).getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx)); 
        } else { 
          setShortNameInvalid(); 
        }
        
        // Only a result opened here is closed; a caller's cursor stays open for the next rows.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        this.m_dbLoop = false;
      }   
			
      // custom attributes need to be reloaded
      this.m_customAttributes = null;
			
      // The custom attributes were discarded just before this, so the next access reads them
      // fresh.
      return true;
    }
  }
	
  /**
   * Loads all five references of this entity. The two loaders defined here do nothing for a
   * non-persistent entity. Once they have run for the type, they skip the join unless recurse is
   * true, because of the cache's loaded marker.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    this.dbLoadARPackage(false);
    this.dbLoadProviderSoftwareCluster(false);
    this.dbLoadRequesterSoftwareCluster(false);
    this.dbLoadDiagnosticDataElement(false);
    this.dbLoadCpSoftwareClusterResource(false);
  }
	
  /**
   * Re-saves only an entity that already has both a database and an id; a new entity needs
   * dbSave(TresosDB). Passing null makes the full form reuse m_tresosDB and take its update
   * branch.
   */
  public void dbSave() throws TresosDBException {
    if ((this.m_tresosDB == null) || (this.m_dbId < 0)) return;
    this.dbSave(null, DB_SAVE_BOTH);
  }
	
  /**
   * A given database is accepted for a new entity. For an entity that is already persistent, this
   * call returns without writing anything (see the early return in the full form).
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    this.dbSave(tresosDB, DB_SAVE_BOTH);		
  }
	
  /**
   * Has three outcomes. If refs is exactly DB_SAVE_ASSOCIATIONS, only the reference columns of an
   * existing row are written. If the entity has no id yet, a row is inserted, the id is taken from
   * queryId, the custom attributes and cache entry are added, and the references are written if
   * refs includes associations. Otherwise the existing row is updated. An early return or
   * exception before commit causes the finally block to roll back the transaction opened here.
   */
  @SuppressWarnings("resource")
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
    // do nothing if already saving
    if (this.m_dbLoop) return;
		
    // check parameters
    if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
      // Rejected only when both databases are known and differ and the entity already has an id;
      // an unsaved entity may be moved to another database.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the save bits in DB_SAVE_BOTH must be set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
		
    // an already persistent entity given a database is only saved for references
    if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      // An entity that already has an id and is given a database again is not rewritten unless
      // only associations are requested. Attribute updates go through dbSave().
      return;
    }
		
    // get TresosDB reference
    if (tresosDB == null) {
      // No database given means the entity's own one; if that is also null, getDatabaseAccessor
      // below fails.
      tresosDB = this.m_tresosDB;
    } else {
      // The given database replaces the stored one, which is how an unsaved entity becomes bound
      // to it.
      this.m_tresosDB = tresosDB;
    }
		
    // get the parent entity from the model
    // if it exists check that it is part of the database
    final IEntity parentEntity = (IEntity)this.modelGetParent();
    // The parent is resolved only through getARPackage. A parent whose database is not tresosDB
    // (including one that is not persisted) stops the save; having no parent is allowed.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
    // When a transaction is already open, this method neither commits nor rolls back and leaves
    // that to the outer owner.
    final boolean hasTransaction = accessor.hasTransaction();
		
    try {
      if (!hasTransaction) accessor.beginTransaction();
			
      // save only references if specified
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Reference columns live in this entity's row, so they cannot be written before the row
        // exists.
        if (this.m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // The three inherited references are written first, then the two defined here, in the same
        // order as in the insert branch.
        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        this.dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        this.dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        this.dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
        this.dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
      } else if (this.m_dbId < 0) {		
        // save entity itself
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_insertSingleAttributes");				
        try {
          if (insertSingleAttributes == null) {
            // The insert parameters are 1 = discriminator, 2 = category, 3 = uuid and 4 =
            // shortName.
            insertSingleAttributes = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_insertSingleAttributes", 
                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
          }
          // The discriminator is written first so that loaders can tell this row apart from other
          // element types in the table.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // Invalid attributes are stored as SQL NULL. dbLoad turns a NULL-typed column back into
          // an invalid attribute.
          if (this.isCategoryValid()) {
            insertSingleAttributes.setString(2, this.getCategory());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (this.isUuidValid()) {
            insertSingleAttributes.setString(3, this.getUuid());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (this.isShortNameValid()) {
            insertSingleAttributes.setString(4, this.getShortName());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
                    
          // Anything other than exactly one inserted row queues an error and returns, so the
          // rollback in finally undoes an own transaction.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
                this.getClass().getSimpleName() + " to database"));
            return;
          }
          // From here on m_dbId is non-negative, so later dbSave calls take the update branch and
          // the dbSet helpers can use it as the row id.
          this.m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
				
        // save custom attributes
        this.dbSaveCustomAttributes();
				
        // add myself to the database cache
        accessor.getPersistentEntityCache().addEntity(this);
				
        // save references if specified
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Runs only after the row id is assigned and the entity is cached, because each dbSet
          // helper writes into this row by m_dbId.
          this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          this.dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          this.dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          this.dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
          this.dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
        }						
      } else {
        // update CpSwClusterResourceToDiagDataElemMapping in the database
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            // The update parameters are 1 = discriminator, 2–4 = attributes in the same order as
            // the insert, and 5 = ID in the WHERE clause.
            updateSingleAttributes = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_updateSingleAttributes",
                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (this.isCategoryValid()) {
            updateSingleAttributes.setString(2, this.getCategory());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (this.isUuidValid()) {
            updateSingleAttributes.setString(3, this.getUuid());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (this.isShortNameValid()) {
            updateSingleAttributes.setString(4, this.getShortName());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(5, this.m_dbId);
          // An update that does not hit exactly one row (for example, a row deleted elsewhere)
          // queues an error and returns without committing.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.
                FAILED_UPDATE("Failed to update row " + this.m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }          	
      }
      
      // Committed only when this method opened the transaction.
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      // After a successful commit no transaction remains, so this rolls back only an own
      // transaction left open by an early return or exception.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
	
  /**
   * Clears every reference first, which nulls the foreign-key columns of this row. It then deletes
   * the custom attributes and the row itself, in its own transaction unless one is open. Finally
   * it removes the entity from the cache and detaches it, so it counts as new afterwards.
   */
  @SuppressWarnings("resource")
  public void dbDelete() throws TresosDBException {
    if (! dbIsPersistent()) return;
		
    // delete associations
    this.unsetAllProviderSoftwareCluster();
    // Each unset goes through its setter, which also clears the loaded value and its written flag.
    this.unsetAllRequesterSoftwareCluster();
    this.unsetAllDiagnosticDataElement();
    this.unsetAllCpSoftwareClusterResource();
    // The parent reference is cleared last because, as noted below, unsetting it may already
    // remove this entity.
    this.unsetAllARPackage();
		
    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent()) return;
    // delete customAttributes
    this.dbDeleteCustomAttributes();
		
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		
    final boolean hasTransaction = accessor.hasTransaction();    
		
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // delete singleAttributes
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }					
        removeSingleAttributes.setLong(1, this.m_dbId);					
        // A delete failure is queued rather than thrown, and the transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
			
      if (!hasTransaction) accessor.commitTransaction();
      
    } catch (SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // remove from persistent cache
    accessor.getPersistentEntityCache().removeEntity(this);
		
    // set tresosDB to null so the entity is not considered persistent anymore
    this.m_tresosDB = null;
    // An id of -1 meets the m_dbId < 0 checks in dbSave and dbLoad, so the entity is treated as
    // unsaved and can be inserted again.
    this.m_dbId = -1;
  }
  
  /**
   * Always the shared factory, used here to look up custom attribute definitions by model type.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
	
  /**
   * In-memory target of the diagnosticDataElement reference. For persistent entities it is filled
   * lazily by dbLoadDiagnosticDataElement, which fills it for every mapping it loads, not just
   * this one.
   */
  private IDiagnosticDataElement m_diagnosticDataElement = null;
  /**
   * In-memory target of the cpSoftwareClusterResource reference, filled lazily in the same way by
   * dbLoadCpSoftwareClusterResource.
   */
  private ICpSoftwareClusterResource m_cpSoftwareClusterResource = null;
  
  /*
   * Following methods allow us to set and get the diagnosticDataElement association with Class<DiagnosticDataElement>
   */
  protected void setDiagnosticDataElement_(IDiagnosticDataElement diagnosticDataElement) {
    // Protected alias used by internal callers; it goes through the full public setter, including
    // the database writes.
    this.setDiagnosticDataElement(diagnosticDataElement);
  }
  /**
   * Loads the value and drops it if it is unsaved, then casts it to the internal
   * DiagnosticDataElement class.
   */
  protected DiagnosticDataElement getDiagnosticDataElement_() {
    this.dbLoadDiagnosticDataElement(false);
    this.checkDiagnosticDataElement();
    return (DiagnosticDataElement)m_diagnosticDataElement;
  }
  
  /**
   * Loads the current value first so that the comparison and the unset reflect the database.
   * Setting the same instance again does nothing, and null only clears. Otherwise the old foreign
   * key is cleared before the new target is stored and written.
   */
  public void setDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException
  {
    this.dbLoadDiagnosticDataElement(false);
    if (m_diagnosticDataElement == diagnosticDataElement) return;
    // The cross-database check runs before anything is changed, so a rejected value leaves the old
    // reference in place.
    checkSetDiagnosticDataElement(diagnosticDataElement);
	
    if (m_diagnosticDataElement != null)
      dbUnsetDiagnosticDataElement(m_diagnosticDataElement);
    m_diagnosticDataElement = diagnosticDataElement;
    if (m_diagnosticDataElement != null) {
      dbSetDiagnosticDataElement(m_diagnosticDataElement);
    }			
  }
	
  /**
   * Rejects only when both sides belong to known but different databases. A target that is not
   * persisted passes here, and dbSetDiagnosticDataElement then throws if this mapping is
   * persistent.
   */
  private void checkSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException {
    if (diagnosticDataElement == null) return;
		
    // Check that we do not add a reference to another TresosDB		
    if (this.dbGetTresosDB() != null && diagnosticDataElement.dbGetTresosDB() != null && 
        this.dbGetTresosDB() != diagnosticDataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }    
  }

  /**
   * Used by dbDelete; clearing through the setter also nulls the column of a persistent row.
   */
  protected void unsetAllDiagnosticDataElement() throws TresosDBException {
    setDiagnosticDataElement((IDiagnosticDataElement)null);
  }
  /**
   * Returns null when no element is set, or when a persistent mapping refers to an element that is
   * no longer persistent.
   */
  public IDiagnosticDataElement getDiagnosticDataElement() throws TresosDBException
  {
    dbLoadDiagnosticDataElement(false);
    checkDiagnosticDataElement();
    return m_diagnosticDataElement;
  }
  /**
   * Turns an absent reference into an exception instead of a null result.
   */
  public IDiagnosticDataElement getValidDiagnosticDataElement() throws TresosDBException {
    if (!isDiagnosticDataElementValid()) {
      throw newInvalidQueryException("DiagnosticDataElement");
    }
    return getDiagnosticDataElement();
  }
  /**
   * Runs the same load and check as the getter, so the answer matches what
   * getDiagnosticDataElement would return.
   */
  public boolean isDiagnosticDataElementValid() throws TresosDBException {
    dbLoadDiagnosticDataElement(false);
    checkDiagnosticDataElement();
    return m_diagnosticDataElement != null;
  }
  /**
   * The reference is optional for every instance, so a missing value does not make the entity
   * invalid here.
   */
  public boolean isDiagnosticDataElementOptional() {
    return true;
  }

  /**
   * Keeps a persistent mapping from exposing a reference to an element without a row. Such a
   * reference is cleared through the setter, which also nulls the column.
   */
  private void checkDiagnosticDataElement() throws TresosDBException
  {
    // set to null if not saved
    if (dbIsPersistent() && m_diagnosticDataElement != null && !m_diagnosticDataElement.dbIsPersistent())
    {
      setDiagnosticDataElement((IDiagnosticDataElement)null);
    }
  }

  /**
   * Both save bits are passed for a plain set.
   */
  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException
  {
    dbSetDiagnosticDataElement(diagnosticDataElement, DB_SAVE_BOTH);
  }
  /**
   * True once the foreign-key column is known to hold the current target, either after a
   * successful write or after the loader filled the field. dbSet then skips a second write, and
   * dbUnset skips its update when nothing was written.
   */
  private boolean m_dbIsSetDiagnosticDataElement = false;
  /**
   * Acts only on a persistent mapping. It throws if the target has no row, because the column
   * needs the target's id.
   */
  private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!diagnosticDataElement.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "CpSwClusterResourceToDiagDataElemMapping", "diagnosticDataElement", 
              getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));	
        }			
				
        // Skipped once written, so dbSaveDiagnosticDataElement after a set does not repeat the
        // update. dbUnset clears the flag before a new target is written.
        if (!m_dbIsSetDiagnosticDataElement) {
          long otherId = diagnosticDataElement.dbGetId();
	
          // Uses the same cache key and statement as dbUnsetDiagnosticDataElement, which binds
          // NULL to parameter 1 instead.
          PreparedStatement query =	accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetDiagnosticDataElement");
	
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetDiagnosticDataElement", accessor.
                createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
                  new String[]{"CpSwClusterResourceToDiagDataElemMapping_DiagnosticDataElement_ID"}));											
            }
			
            // Parameter 1 is the new foreign-key value and parameter 2 is this row's ID in the
            // WHERE clause.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
	
            dbExecuteUpdate(query);
            // Set only after the update succeeds. On failure the error is queued and the flag
            // stays false, so a later save tries again.
            m_dbIsSetDiagnosticDataElement = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }			
        }
      }
    }
  }
  /**
   * Writes SQL NULL into the column only if this mapping is persistent and a value was written or
   * loaded. The flag is cleared in every case, so the next dbSet writes again.
   */
  private void dbUnsetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) 
  {
    if (dbIsPersistent() && m_dbIsSetDiagnosticDataElement) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query =		accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetDiagnosticDataElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetDiagnosticDataElement", accessor.
              createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
                new String[]{"CpSwClusterResourceToDiagDataElemMapping_DiagnosticDataElement_ID"}));											
          }
		
          // NULL is bound with the INTEGER type for the id column.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
		
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }			
      }
    }
    // Also reset for non-persistent entities, so a later save after insertion writes the column.
    m_dbIsSetDiagnosticDataElement = false;
  }
  /**
   * Loads the diagnosticDataElement for every mapping in one join instead of just this one. Each
   * returned element comes paired with the id of the mapping row that points to it, and that
   * mapping gets its field and written flag set. The cache's loaded marker for this type and
   * reference number 174 then stops further runs unless recurse is true.
   */
  protected void dbLoadDiagnosticDataElement(boolean recurse)  
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {			
        // do nothing if this reference is already loaded
        if (recurse || !cache.isLoaded(dbGetType(), 174)) {
          // These names must match the column order of the join select, because the element loader
          // reads its attributes by position.
          final List<String> dbLoadAttributesDiagnosticDataElement = Arrays.asList(new String[] {"category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize"});
            			
          PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbLoadDiagnosticDataElement");
            			
          try {
            if (query == null) {
              // Joins DIA2_DiagnosticDataElement to DIA2_DiagnosticCommonElement through the
              // foreign-key column. The referring mapping's id is taken from the last column for
              // referencedIds.
              query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbLoadDiagnosticDataElement", 
                accessor.createSelectIdsFromJoin(
	   			    "DIA2_DiagnosticDataElement", "ID", null, 
	   			    "DIA2_DiagnosticCommonElement", "ID", 
	   			    "CpSwClusterResourceToDiagDataElemMapping_DiagnosticDataElement_ID", dbLoadAttributesDiagnosticDataElement.toArray(new String[dbLoadAttributesDiagnosticDataElement.size()])));
            }
            										
            final List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataElement>>();
            // Fills referencedIds with (mapping id, element) pairs through the referingIds
            // parameter of the element loader.
            DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDiagnosticDataElement, recurse, referencedIds);
            // Cleared first so that this mapping ends up null when no row refers from it. Other
            // mappings that are not in the result keep what they held.
            m_diagnosticDataElement = null;
            boolean isDbClassLoadCpSwClusterResourceToDiagDataElemMapping = false;
            for (final Pair<Long, IDiagnosticDataElement> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              // The pair's first value is the id of the referring mapping row, looked up in the
              // cache under this entity's type.
              ICpSwClusterResourceToDiagDataElemMapping other = (ICpSwClusterResourceToDiagDataElemMapping)cache.getEntity(dbGetType(), id);
				
              // in case we did not load the root element for this reference => load all
              if (other == null && !isDbClassLoadCpSwClusterResourceToDiagDataElemMapping) {
                // Done at most once per call. If a referring mapping is not cached, all mappings
                // of this type are loaded without recursion and the lookup is retried; if it is
                // still missing, that pair is skipped.
                dbClassLoadCpSwClusterResourceToDiagDataElemMapping(m_tresosDB, false);
                isDbClassLoadCpSwClusterResourceToDiagDataElemMapping = true;
                other = (ICpSwClusterResourceToDiagDataElemMapping)cache.getEntity(dbGetType(), id);
              }
				
              // deserialize reference
              if (other instanceof CpSwClusterResourceToDiagDataElemMapping) {
                ((CpSwClusterResourceToDiagDataElemMapping)other).m_diagnosticDataElement = referencedId.getLast();
                ((CpSwClusterResourceToDiagDataElemMapping)other).m_dbIsSetDiagnosticDataElement = true;
              }
            }						
				
            // Marked loaded only after success; a queued TresosDBException leaves the marker
            // unset, so the next access runs the join again.
            cache.setLoaded(dbGetType(), 174);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Writes the column only if the flag says it has not been written yet, because
   * dbSetDiagnosticDataElement checks m_dbIsSetDiagnosticDataElement.
   */
  @SuppressWarnings("unchecked")
  protected void dbSaveDiagnosticDataElement(int ref)  throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_diagnosticDataElement != null) {
        dbSetDiagnosticDataElement(m_diagnosticDataElement, ref);
      }
    }
  }

  /**
   * Protected alias that goes through the full public setter, including the database writes.
   */
  protected void setCpSoftwareClusterResource_(ICpSoftwareClusterResource cpSoftwareClusterResource) {
    this.setCpSoftwareClusterResource(cpSoftwareClusterResource);
  }
  /**
   * Loads the value and drops it if it is unsaved, then casts it to
   * AbstractCpSoftwareClusterResource.
   */
  @SuppressWarnings("unchecked")
  protected AbstractCpSoftwareClusterResource getCpSoftwareClusterResource_() {
    this.dbLoadCpSoftwareClusterResource(false);
    this.checkCpSoftwareClusterResource();
    return (AbstractCpSoftwareClusterResource)m_cpSoftwareClusterResource;
  }

  /**
   * Same sequence as setDiagnosticDataElement: load, skip an identical value, check the database,
   * clear the old column, then store and write the new one.
   */
  public void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException
  {
    this.dbLoadCpSoftwareClusterResource(false);
    if (m_cpSoftwareClusterResource == cpSoftwareClusterResource) return;
    checkSetCpSoftwareClusterResource(cpSoftwareClusterResource);
	
    if (m_cpSoftwareClusterResource != null)
      dbUnsetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
    m_cpSoftwareClusterResource = cpSoftwareClusterResource;
    if (m_cpSoftwareClusterResource != null) {
      dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
    }			
  }
	
  /**
   * Only known, differing databases are rejected here; an unpersisted target is caught later in
   * dbSetCpSoftwareClusterResource.
   */
  private void checkSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
    if (cpSoftwareClusterResource == null) return;
		
    // Check that we do not add a reference to another TresosDB		
    if (this.dbGetTresosDB() != null && cpSoftwareClusterResource.dbGetTresosDB() != null && 
        this.dbGetTresosDB() != cpSoftwareClusterResource.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }    
  }

  /**
   * Called by dbDelete before the row is removed.
   */
  protected void unsetAllCpSoftwareClusterResource() throws TresosDBException {
    setCpSoftwareClusterResource((ICpSoftwareClusterResource)null);
  }
  /**
   * Null when nothing is set, or when a persistent mapping's target has lost its row.
   */
  public ICpSoftwareClusterResource getCpSoftwareClusterResource() throws TresosDBException
  {
    dbLoadCpSoftwareClusterResource(false);
    checkCpSoftwareClusterResource();
    return m_cpSoftwareClusterResource;
  }
  /**
   * Throws rather than returning null when the reference is absent.
   */
  public ICpSoftwareClusterResource getValidCpSoftwareClusterResource() throws TresosDBException {
    if (!isCpSoftwareClusterResourceValid()) {
      throw newInvalidQueryException("CpSoftwareClusterResource");
    }
    return getCpSoftwareClusterResource();
  }
  /**
   * Same load-and-check path as the getter, so both agree.
   */
  public boolean isCpSoftwareClusterResourceValid() throws TresosDBException {
    dbLoadCpSoftwareClusterResource(false);
    checkCpSoftwareClusterResource();
    return m_cpSoftwareClusterResource != null;
  }
  /**
   * Optional for every instance.
   */
  public boolean isCpSoftwareClusterResourceOptional() {
    return true;
  }

  /**
   * A persistent mapping never keeps a resource that has no row. Such a reference is cleared
   * through the setter, which also nulls the column.
   */
  private void checkCpSoftwareClusterResource() throws TresosDBException
  {
    // set to null if not saved
    if (dbIsPersistent() && m_cpSoftwareClusterResource != null && !m_cpSoftwareClusterResource.dbIsPersistent())
    {
      setCpSoftwareClusterResource((ICpSoftwareClusterResource)null);
    }
  }

  /**
   * A plain set passes both save bits.
   */
  private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException
  {
    dbSetCpSoftwareClusterResource(cpSoftwareClusterResource, DB_SAVE_BOTH);
  }
  /**
   * True once the CpSoftwareClusterResource column is known to match the field, after a write or a
   * load. It guards against repeated writes and needless NULL updates.
   */
  private boolean m_dbIsSetCpSoftwareClusterResource = false;
  /**
   * Requires the target to be persistent when this mapping is. Parameter 1 is the target id and
   * parameter 2 is this row's ID.
   */
  private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!cpSoftwareClusterResource.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "CpSwClusterResourceToDiagDataElemMapping", "cpSoftwareClusterResource", 
              getNearestIdentifiableAsPath(), "ICpSoftwareClusterResource"));	
        }			
				
        // Skips the update when the column already holds the value; dbUnset resets the flag before
        // a new target is written.
        if (!m_dbIsSetCpSoftwareClusterResource) {
          long otherId = cpSoftwareClusterResource.dbGetId();
	
          // Shares its cached statement with dbUnsetCpSoftwareClusterResource.
          PreparedStatement query =	accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetCpSoftwareClusterResource");
	
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetCpSoftwareClusterResource", accessor.
                createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
                  new String[]{"CpSwClusterResourceToDiagDataElemMapping_CpSoftwareClusterResource_ID"}));											
            }
			
            // Writes the target's id into this row's foreign-key column.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
	
            dbExecuteUpdate(query);
            // Stays false if the update fails, so a later dbSave retries the write.
            m_dbIsSetCpSoftwareClusterResource = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }			
        }
      }
    }
  }
  /**
   * Nulls the column only for a persistent mapping whose column was written or loaded, and always
   * resets the flag.
   */
  private void dbUnsetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) 
  {
    if (dbIsPersistent() && m_dbIsSetCpSoftwareClusterResource) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query =		accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetCpSoftwareClusterResource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbSetCpSoftwareClusterResource", accessor.
              createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
                new String[]{"CpSwClusterResourceToDiagDataElemMapping_CpSoftwareClusterResource_ID"}));											
          }
		
          // NULL bound as INTEGER clears the foreign key.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
		
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }			
      }
    }
    // Reset even when no update ran, so a newly inserted entity writes its value on save.
    m_dbIsSetCpSoftwareClusterResource = false;
  }
  /**
   * Same batch pattern as dbLoadDiagnosticDataElement, using reference number 175. One join fills
   * the field and flag of every cached mapping named in the result, and the loaded marker then
   * prevents repeats unless recurse is true.
   */
  protected void dbLoadCpSoftwareClusterResource(boolean recurse)  
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {			
        // do nothing if this reference is already loaded
        if (recurse || !cache.isLoaded(dbGetType(), 175)) {
          // These names must match the column order of the join select; the resource loader reads
          // them by position.
          final List<String> dbLoadAttributesCpSoftwareClusterResource = Arrays.asList(new String[] {"category", "uuid", "shortName", "globalResourceId", "isMandatory"});
            			
          PreparedStatement query = accessor.getPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbLoadCpSoftwareClusterResource");
            			
          try {
            if (query == null) {
              // Unlike the data-element join, this one names a type column,
              // CpSoftwareClusterResource_Type, for the joined resource table.
              query = accessor.createPreparedStatement("CpSwClusterResourceToDiagDataElemMapping_dbLoadCpSoftwareClusterResource", 
                accessor.createSelectIdsFromJoin(
	   			    "SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", 
	   			    "DIA2_DiagnosticCommonElement", "ID", 
	   			    "CpSwClusterResourceToDiagDataElemMapping_CpSoftwareClusterResource_ID", dbLoadAttributesCpSoftwareClusterResource.toArray(new String[dbLoadAttributesCpSoftwareClusterResource.size()])));
            }
            										
            final List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterResource>>();
            // Goes through the abstract resource loader and collects (mapping id, resource) pairs
            // in referencedIds.
            AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterResource, recurse, referencedIds);
            // Only this instance is cleared; other mappings not referenced in the result keep
            // their current values.
            m_cpSoftwareClusterResource = null;
            boolean isDbClassLoadCpSwClusterResourceToDiagDataElemMapping = false;
            for (final Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICpSwClusterResourceToDiagDataElemMapping other = (ICpSwClusterResourceToDiagDataElemMapping)cache.getEntity(dbGetType(), id);
				
              // in case we did not load the root element for this reference => load all
              if (other == null && !isDbClassLoadCpSwClusterResourceToDiagDataElemMapping) {
                // If a referring mapping is not cached, all mappings are loaded once without
                // recursion, and the cache is checked again.
                dbClassLoadCpSwClusterResourceToDiagDataElemMapping(m_tresosDB, false);
                isDbClassLoadCpSwClusterResourceToDiagDataElemMapping = true;
                other = (ICpSwClusterResourceToDiagDataElemMapping)cache.getEntity(dbGetType(), id);
              }
				
              // deserialize reference
              if (other instanceof CpSwClusterResourceToDiagDataElemMapping) {
                ((CpSwClusterResourceToDiagDataElemMapping)other).m_cpSoftwareClusterResource = referencedId.getLast();
                ((CpSwClusterResourceToDiagDataElemMapping)other).m_dbIsSetCpSoftwareClusterResource = true;
              }
            }						
				
            // Not reached when the load throws, so a failed load is retried on the next access.
            cache.setLoaded(dbGetType(), 175);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Writes the column only while m_dbIsSetCpSoftwareClusterResource is false.
   */
  @SuppressWarnings("unchecked")
  protected void dbSaveCpSoftwareClusterResource(int ref)  throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_cpSoftwareClusterResource != null) {
        dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource, ref);
      }
    }
  }
	
  /**
   * Types allowed to own this entity; modelGetParent resolves the parent only through
   * getARPackage.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    // The ARPackage, or null when none is set; dbSave accepts null as having no parent.
    IClassEntity parent;
    parent = (IClassEntity)this.getARPackage();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
    return this.modelGetParent() != null;
  }

  /**
   * Uses the protected constructor, so the new instance has a random UUID but no shortName or
   * database.
   */
  public IClassEntity newInstance() {
    return new CpSwClusterResourceToDiagDataElemMapping();
  }

  /**
   * No child names are defined for this type.
   */
  public String modelGetName(final IClassEntity entity) {
  	return null;
  }
  /**
   * This entity has no children, so each child-related switch below has only a default branch,
   * which throws for any name.
   */
  public boolean modelAcceptsChilds() { return false; }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
	
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * Every name, including any a caller might expect, ends in the exception.
   */
  public void modelAddChild(String name, IClassEntity child) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  	}
  
  }

  public void modelRemoveChild(String name, IClassEntity child) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  	}
  }

  public boolean modelIsSingleValueChild(String name) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	
  /**
   * Built lazily by modelGetReferenceNames. Two threads calling it for the first time may each
   * build an equal list, and either result is valid.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
  	switch(name) {

    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lists the four navigable references in a fixed order. ARPackage is not listed, because it is
   * reached as the parent through modelGetParent.
   */
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames;
      modelReferenceNames = Arrays.asList(new String[] {"providerSoftwareCluster", "requesterSoftwareCluster", "diagnosticDataElement", "cpSoftwareClusterResource"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames); 
   }
   return s_modelReferenceNames;
  }

  /**
   * Adds only the non-null references, in the same order as modelGetReferenceNames. Each getter
   * may load its reference from the database on first use.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (this.getProviderSoftwareCluster() != null) results.add((IClassEntity)this.getProviderSoftwareCluster());
      if (this.getRequesterSoftwareCluster() != null) results.add((IClassEntity)this.getRequesterSoftwareCluster());
      if (this.getDiagnosticDataElement() != null) results.add((IClassEntity)this.getDiagnosticDataElement());
      if (this.getCpSoftwareClusterResource() != null) results.add((IClassEntity)this.getCpSoftwareClusterResource());
    return results;
  }
	
  /**
   * Returns an empty list when the named reference is unset, and throws for names outside the four
   * listed.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {      
  	  case "providerSoftwareCluster":
	    if (this.getProviderSoftwareCluster() != null) results.add((IClassEntity)this.getProviderSoftwareCluster());
  		break;
  	  case "requesterSoftwareCluster":
	    if (this.getRequesterSoftwareCluster() != null) results.add((IClassEntity)this.getRequesterSoftwareCluster());
  		break;
  	  case "diagnosticDataElement":
	    if (this.getDiagnosticDataElement() != null) results.add((IClassEntity)this.getDiagnosticDataElement());
  		break;
  	  case "cpSoftwareClusterResource":
	    if (this.getCpSoftwareClusterResource() != null) results.add((IClassEntity)this.getCpSoftwareClusterResource());
  		break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }  

  /**
   * No reference of this type is ATP-splitable.
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
  		
          case "providerSoftwareCluster":
            return false;
          case "requesterSoftwareCluster":
            return false;
          case "diagnosticDataElement":
            return false;
          case "cpSoftwareClusterResource":
            return false;
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }  
  
  /**
   * All four references report true here.
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
  		
          case "providerSoftwareCluster":
            return true;
          case "requesterSoftwareCluster":
            return true;
          case "diagnosticDataElement":
            return true;
          case "cpSoftwareClusterResource":
            return true;
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }  
  
  /**
   * None of the four references is ordered, since each holds at most one target.
   */
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
  		
          case "providerSoftwareCluster":
            return false;
          case "requesterSoftwareCluster":
            return false;
          case "diagnosticDataElement":
            return false;
          case "cpSoftwareClusterResource":
            return false;
  		default:
  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }  
  
  /**
   * Every reference is single-valued, so adding one replaces the current target through its
   * setter. A null ref fails the instanceof test and throws, so clearing a reference goes through
   * modelRemoveReference.
   */
  public void modelAddReference(String name, IClassEntity ref) {
  	
  	switch(name) {
      case "providerSoftwareCluster":
    	if (ref instanceof ICpSoftwareCluster) {
    		this.setProviderSoftwareCluster((ICpSoftwareCluster)ref);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      case "requesterSoftwareCluster":
    	if (ref instanceof ICpSoftwareCluster) {
    		this.setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      case "diagnosticDataElement":
    	if (ref instanceof IDiagnosticDataElement) {
    		this.setDiagnosticDataElement((IDiagnosticDataElement)ref);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
      case "cpSoftwareClusterResource":
    	if (ref instanceof ICpSoftwareClusterResource) {
    		this.setCpSoftwareClusterResource((ICpSoftwareClusterResource)ref);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  	}
  }
  
  /**
   * ref only needs to have the right type. The current target is cleared even when ref is a
   * different element, and a null ref throws.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
  	
  	switch(name) {
      case "providerSoftwareCluster":
      if (ref instanceof ICpSoftwareCluster) {
    		this.setProviderSoftwareCluster(null);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      case "requesterSoftwareCluster":
      if (ref instanceof ICpSoftwareCluster) {
    		this.setRequesterSoftwareCluster(null);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
      case "diagnosticDataElement":
      if (ref instanceof IDiagnosticDataElement) {
    		this.setDiagnosticDataElement(null);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
      case "cpSoftwareClusterResource":
      if (ref instanceof ICpSoftwareClusterResource) {
    		this.setCpSoftwareClusterResource(null);
    		break;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Each of the four references holds at most one target.
   */
  public boolean modelIsSingleValueReference(String name) {
  	switch(name) {
      case "providerSoftwareCluster":
        return true;
      case "requesterSoftwareCluster":
        return true;
      case "diagnosticDataElement":
        return true;
      case "cpSoftwareClusterResource":
        return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  	}
  }
  
	
  /**
   * Built lazily on first use, under the same unsynchronized pattern as s_modelReferenceNames.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Both cluster references accept ICpSoftwareCluster, matching the instanceof checks in
   * modelAddReference.
   */
  public Class<?> modelGetReferenceType(String name) {
  	switch(name) {

      case "providerSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "requesterSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "diagnosticDataElement":
        return IDiagnosticDataElement.class;
      case "cpSoftwareClusterResource":
        return ICpSoftwareClusterResource.class;
    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Same names and order as the columns written by dbSave and read by dbLoad.
   */
  public List<String> modelGetAttributeNames () {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames;
      modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
   }
   return s_modelAttributeNames;
  }
	
  /**
   * An invalid attribute gives an empty list rather than a list holding null.
   */
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {    	
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
	
  /**
   * Holds only valid values, so positions shift when one is missing. For example, with category
   * invalid the result is [uuid, shortName] and has size 2.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
              if (isCategoryValid()) {
          results.add(getCategory());
        }
              if (isUuidValid()) {
          results.add(getUuid());
        }
              if (isShortNameValid()) {
          results.add(getShortName());
        }
          return results;
  }
	
  /**
   * value must be a String (or null); any other type fails the cast with a ClassCastException.
   */
  public void modelAddAttribute(String name, Object value) {
  	  	switch(name) {
    		case "category":
	    		  setCategory((String)value);
	    		break;
    		case "uuid":
	    		  setUuid((String)value);
	    		break;
    		case "shortName":
	    		  setShortName((String)value);
	    		break;
    	default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
  }
	
  /**
   * value is not compared. The named attribute is marked invalid whatever value is passed.
   */
  public void modelRemoveAttribute(String name, Object value) {
    	switch(name) {
    		case "category":
	    		  setCategoryInvalid();
	    		break;
    		case "uuid":
	    		  setUuidInvalid();
	    		break;
    		case "shortName":
	    		  setShortNameInvalid();
	    		break;
    	default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
  }

  /**
   * All three attributes are single strings.
   */
  public boolean modelIsSingleValueAttribute(String name) {
  	switch(name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
	
  /**
   * Each of the three attributes is a String.
   */
  public Class<?> modelGetAttributeType(String name) {
  	switch(name) {

      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only an AbstractVerifier runs checks: first the superclass checks, then the checks for this
   * type. A null verifier or any other verifier type adds a status entry when status is given, and
   * no checks run.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCpSwClusterResourceToDiagDataElemMapping(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagDataElemMapping"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagDataElemMapping"));
    }
  }

  /**
   * Definitions are looked up by the factory's model type and this entity's fixed name string.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSwClusterResourceToDiagDataElemMapping");
  }
  
  /**
   * Null handling for an unknown attributeName is left to AttributeDefinitionRegistry.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSwClusterResourceToDiagDataElemMapping", attributeName);
  }
}
