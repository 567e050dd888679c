/*
 * Persists one AUTOSAR general-purpose connection entity in a relational TresosDB store and
 * exposes it through the generic class-model API. Static loaders turn rows of
 * SYS2_GeneralPurposeConnection into instances and share them through the accessor's persistent
 * entity cache, while dbLoad, dbSave and dbDelete move the three string attributes between one
 * object and its row. Two relations are kept: a many-valued pduTriggering reference stored in
 * REF2_GeneralPurposeConnection_pduTriggering, and a single ARPackage parent read by joining
 * CMN2_ARPackage. Both relations are filled lazily on first access, with one join query per
 * relation filling every cached instance; a per-type loaded flag in the cache stops that query
 * from running again. Database failures are mostly queued on the TresosDB as error statuses rather
 * than thrown, so callers see empty or partial results instead of exceptions.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An identifiable entity that doubles as a persistent row (m_tresosDB and m_dbId come from the
 * superclass) and as a generic class-model node with no children, one reference kind and three
 * string attributes.
 */
public class GeneralPurposeConnection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGeneralPurposeConnection, IConstants, IModelElementNames {
   /**
    * Protected constructor, used by newInstance
    */
   protected GeneralPurposeConnection() {
      // Builds a blank entity with a fresh random UUID and no short name; newInstance uses it, so
      // callers must set the short name themselves.
      super();
      setUuid(java.util.UUID.randomUUID().toString());
   }
   
   /**
    * Constructor
    * 
    * @param shortName     The shortname of the created entity
    */
   public GeneralPurposeConnection(String shortName) {
      super();
      // An empty or missing short name is rejected before any state is set, and a new random UUID
      // is assigned so each entity created in memory starts with its own identifier.
      Assert.assertNotEmpty("shortName", shortName);
      
      setShortName(shortName);
      setUuid(java.util.UUID.randomUUID().toString());
   }
   
   /**
    * Returns the public interface type, while dbGetType returns the implementation class; the
    * cache and the loaded flags below are keyed by the implementation class.
    */
   public Class<? extends IEntity> getClassType() {
      return IGeneralPurposeConnection.class;
   }
   
   public Class<?> dbGetType() {
      return GeneralPurposeConnection.class;
   }
   

   /**
    * Binds the object to an existing row and loads it at once; no UUID is generated here because
    * dbLoad reads it from the row. A failing load throws from the constructor when the id or
    * database is missing, and otherwise leaves attributes unset with an error queued.
    */
   @Deprecated
   public GeneralPurposeConnection(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
   
   	super();
   
   	m_tresosDB = tresosDB;
   	m_dbId = id;
   
   	dbLoad();
   }
   
   /**
    * Same as the two-argument constructor, but copies attributes from a result row the caller has
    * already positioned, so no query of its own is run; the attribute list gives the column order
    * as used by dbLoad.
    */
   @Deprecated
   public GeneralPurposeConnection(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
   
   	super();
   
   	m_tresosDB = tresosDB;
   	m_dbId = id;
   
   	dbLoad(result, attributes);
   }
   
   /**
    * Skipping the superclass call when the database is unchanged keeps repeated calls from
    * nonRecursiveSetARPackage cheap when the new parent lives in the same database.
    */
   public void dbSetTresosDB(TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Loads every row of SYS2_GeneralPurposeConnection. The id-only statement is prepared once and
    * kept in the accessor under a fixed key; since no attribute list is passed, each newly built
    * object runs its own per-row query in dbLoad to fetch its attributes.
    */
   public static java.util.LinkedHashSet<IGeneralPurposeConnection> dbClassLoadGeneralPurposeConnection(TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      
   	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   	
   	java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("GeneralPurposeConnection_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("GeneralPurposeConnection_selectIds", accessor.createSelectIds("SYS2_GeneralPurposeConnection",
                                                                                                                    "ID",
                                                                                                                    null,
                                                                                                                    null));
      }
      
   	return dbClassLoadGeneralPurposeConnection(tresosDB,
   	                                    selectIds,
   	                                    null,
   	                                    recurse);
   }
   
   /**
    * Loads a single entity by row id. The statement binds the id as its only parameter; if binding
    * fails an error is queued and null is returned. The shared loader returns a set, and only its
    * first element is used, so a missing row gives null.
    */
   public static IGeneralPurposeConnection dbClassLoadGeneralPurposeConnection(TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      
   	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   	
   	java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("GeneralPurposeConnection_selectClassById", accessor.createSelectRowById("SYS2_GeneralPurposeConnection",
   	                                                                                                                                          "ID",
   	                                                                                                                                          null,
   	                                                                                                                                          null));

      try {
   		selectClassById.setLong(1, id);
   	} catch (java.sql.SQLException e) {
   	   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   	   return null;
   	}
   	
   	java.util.LinkedHashSet<IGeneralPurposeConnection> loadedClasses = dbClassLoadGeneralPurposeConnection(tresosDB,
   	                                                                                                 selectClassById,
   	                                                                                                 null,
   	                                                                                                 recurse);

   	// An id that matches no row yields an empty set and thus null, not an exception.
   	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null; 
   }
   
   /**
    * Convenience form without referring-id collection; see the five-argument overload.
    */
   public static java.util.LinkedHashSet<IGeneralPurposeConnection> dbClassLoadGeneralPurposeConnection(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
      return dbClassLoadGeneralPurposeConnection(tresosDB, statement, attributes, recurse, null);
   }
    
   /**
    * Runs a caller-built statement and turns each row into a cached instance. Row ordering is kept
    * by the LinkedHashSet, and a row whose id maps to an already cached instance adds that same
    * object, so duplicate ids collapse to one element. When referingIds is given, each object is
    * paired with the long in the last result column; the join loaders of other classes use this to
    * learn which owner refers to which loaded element. Errors are queued and whatever was
    * collected so far is returned.
    */
   public static java.util.LinkedHashSet<IGeneralPurposeConnection> dbClassLoadGeneralPurposeConnection(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,IGeneralPurposeConnection>> referingIds) {
   	
   	java.util.LinkedHashSet<IGeneralPurposeConnection> classes = new java.util.LinkedHashSet<IGeneralPurposeConnection>();
   
   	try {
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   	
   		// The lock on the accessor covers the query and the whole cursor walk, so no other loader
   		// using the same accessor runs statements while this result set is open.
   		synchronized (accessor) {
   	
   			java.sql.ResultSet result = null;
   			
   			try {
   				result = accessor.executeQuery(statement);
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   				return classes;
   			}
   	
   			// A null result from the accessor is treated like an empty query: nothing is loaded
   			// and no error is queued here.
   			if (result == null) return classes;
   	
   			// the refering id (referenced by the left joined table) is in the last column
   			int columns = referingIds != null ? result.getMetaData().getColumnCount() :
                                               -1;
   
   			while (result.next()) {
   				IGeneralPurposeConnection o = dbClassLoadCreateClassGeneralPurposeConnection(tresosDB, result, attributes);
   	
   				// A null object means the row could not be read and an error was already queued;
   				// the row is skipped and the remaining rows are still processed.
   				if (o == null) continue;
   	
   				classes.add(o);
   	
   				// set referenced id
   				if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,IGeneralPurposeConnection>(new Long(result.getLong(columns)),o));
   
   			}
   
   			// The cursor is closed only on the normal path; an SQLException during the walk jumps
   			// to the outer handler with the result still open.
   			result.close();
   		}
   
   		// Referenced relations are loaded after the lock is released, one dbLoadReferenced call
   		// per collected object, so each object's own relation loads take the lock again
   		// themselves.
   		if (recurse) {
   			for (IGeneralPurposeConnection o : classes) {
   				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
   			}
   		}
   
   		return classes;
   	} catch (java.sql.SQLException e) {
   	   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   		return classes;
   	}
   
   }
   
   /**
    * Convenience form without referring-id collection; see the five-argument overload.
    */
   public static java.util.LinkedHashMap<String, IGeneralPurposeConnection> dbClassLoadIdentifiableGeneralPurposeConnection(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableGeneralPurposeConnection(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Same row walk as dbClassLoadGeneralPurposeConnection, but the result is keyed by short name.
    * Two rows with equal short names leave only the later object in the map, kept at the earlier
    * key's position as LinkedHashMap keeps the first insertion order; for example rows 3 "A" and 8
    * "A" give one entry "A" mapped to the object of row 8.
    */
   public static java.util.LinkedHashMap<String, IGeneralPurposeConnection> dbClassLoadIdentifiableGeneralPurposeConnection(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long,IGeneralPurposeConnection>> referingIds) {
   	
   	java.util.LinkedHashMap<String, IGeneralPurposeConnection> classes = new java.util.LinkedHashMap<String, IGeneralPurposeConnection>();
   
   	try {
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   
   		synchronized (accessor) {
   	
   			java.sql.ResultSet result = null;
   			
   			try {
   				result = accessor.executeQuery(statement);
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   				return classes;
   			}
   	
   			if (result == null) return classes;
   	
   			// the refering id (referenced by the left joined table) is in the last column
   			int columns = referingIds != null ? result.getMetaData().getColumnCount() :
                                               -1;
   	
   			while (result.next()) {
   				IGeneralPurposeConnection o = dbClassLoadCreateClassGeneralPurposeConnection(tresosDB, result, attributes);
   	
   				if (o == null) continue;
   	
   				classes.put(o.getShortName(),o);
   	
   				// set referenced id
   				if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,IGeneralPurposeConnection>(new Long(result.getLong(columns)),o));
   			}
   
   			result.close();
   		}
   
   		if (recurse) {
   			for (IGeneralPurposeConnection o : classes.values()) {
   				((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
   			}
   		}
   
   		return classes;
   	} catch (java.sql.SQLException e) {
   	   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   		return classes;
   	}
   
   }
   
   /**
    * Reads the id from column 1 and returns the cached instance for it if one exists, without
    * refreshing its attributes from this row. Otherwise it builds a new instance, which loads
    * itself through the constructors above, and registers it in the cache so later lookups and
    * join loaders find the same object.
    */
   private static IGeneralPurposeConnection dbClassLoadCreateClassGeneralPurposeConnection(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
   	
   	try {
   		long id = result.getLong(1);
   	
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   		
   		IGeneralPurposeConnection o = (IGeneralPurposeConnection)accessor.getPersistentEntityCache().getEntity(GeneralPurposeConnection.class, id);
   	
   		if (o == null) {
   			if (attributes == null) {
   				o = new GeneralPurposeConnection(tresosDB,id);
   			} else {
   				// With an attribute list the new object copies values from the current row of this
   				// result instead of querying again; the list order must match the column order of
   				// the statement.
   				o = new GeneralPurposeConnection(tresosDB,id, result, attributes);
   			}
   			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
   		}
   	
   		return o;
   	} catch (java.sql.SQLException e) {
   	   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   		return null;
   	}
   }
   
   /**
    * Reloads attributes through the object's own single-row query.
    */
   public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
   	return dbLoad(null, null);
   }
   
   /**
    * Copies category, uuid and shortName from a row into this object. Without a supplied row or
    * list it prepares (once, under a fixed key) a select for its own id and the three attributes,
    * and returns false if no row is found. The column for an attribute is its list position plus
    * 2: column 1 holds the id and JDBC columns count from 1, so with the default list category is
    * read from column 2, uuid from 3 and shortName from 4.
    */
   public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
   	// Both checks throw instead of queuing, so a half-built object from the deprecated
   	// constructors fails loudly when it has no id or database.
   	if (m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
   	if (m_tresosDB == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
   
   	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
   	synchronized(accessor) {
   
   		boolean ownQuery = false;
   		
   		if (result == null || attributes == null) {
   			ownQuery = true;
   			java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("GeneralPurposeConnection_selectClassSingleAttributes");
   			final String attrs[] = new String[] {"category",
                                                "uuid",
                                                "shortName"};
   			
   			try {
   				if (stmnt == null) stmnt = accessor.createPreparedStatement("GeneralPurposeConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_GeneralPurposeConnection",
   				                                                                                                                                            "ID",
   				                                                                                                                                            null,
   				                                                                                                                                            attrs));
   	
   				attributes = java.util.Arrays.asList(attrs);
   				stmnt.setLong(1, m_dbId);
   				result = accessor.executeQuery(stmnt);
   	
   				if (result == null || !result.next()) return false;
   			} catch (java.sql.SQLException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   				return false;
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   				return false;
   			}
   		}
   	
   		int idx;
   		
   		try {
   			// m_dbLoop is raised while the setters run and cleared in finally; dbSave returns at
   			// once while it is set, and setShortName then skips the parent rename, so copying
   			// stored values back in neither writes them out again nor touches the parent.
   			m_dbLoop = true;
   			
   		idx = attributes.indexOf("category") + 2;
   		// When the column's metadata type is Types.NULL the attribute is marked invalid instead of
   		// being set, which keeps it distinct from an empty string.
   		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
   		idx = attributes.indexOf("uuid") + 2;
   		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
   		idx = attributes.indexOf("shortName") + 2;
   		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
   	
   			// Only a result set opened here is closed; a caller-supplied result stays open for the
   			// caller's own walk.
   			if (ownQuery) result.close();
   		} catch (java.sql.SQLException e) {
   			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   			return false;
   		} finally {
   			m_dbLoop = false;
   		}
   	
   	
   		// Dropping the inherited custom-attribute field after a reload keeps it from holding
   		// values that belonged to the state before the reload.
   		m_customAttributes = null;
   	}
   
   	return true;
   }
   
   /**
    * Loads both relations without forcing a reload, so each runs its join query at most once per
    * type while the cache's loaded flags are set.
    */
   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadPduTriggering(false);
      dbLoadARPackage(false);
   }
   
   /**
    * Saves attributes and reference rows to the database already bound to this object; unbound or
    * not-yet-inserted objects are left alone, so this form only updates an existing row.
    */
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_tresosDB == null) return;
      if (m_dbId < 0) return;
      dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Binds to the given database and saves both attributes and reference rows; see the
    * three-argument overload for the cases that do nothing.
    */
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Inserts or updates this entity's row and, depending on refs, its reference rows, inside a
    * transaction that it opens only when none is active. Failures of single statements are queued,
    * not thrown; an early return leaves the transaction it opened uncommitted, and the finally
    * block then rolls it back, so a failed insert does not leave reference rows behind.
    */
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
   
      if (m_dbLoop) return;
   
      // An object already stored in one database cannot be saved into another; a null argument
      // means the bound database.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
   
      // refs must contain at least one of the bits of DB_SAVE_BOTH; a value of zero is refused.
      if ((refs & DB_SAVE_BOTH) == 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
   
      // Passing a TresosDB to an entity that already has a row does nothing unless only references
      // are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() with no argument rewrites an existing row.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
   
      if (tresosDB == null) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;
   
      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
      // The parent, if any, must already belong to the target database, so a child cannot be
      // stored ahead of its package.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
   
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
   	boolean hasTransaction = accessor.hasTransaction();
   	
   	try {
   		if (!hasTransaction) accessor.beginTransaction();
   	
   		// refs == DB_SAVE_ASSOCIATIONS rewrites only the reference rows and requires the own row to exist already.
   		if (refs == DB_SAVE_ASSOCIATIONS) {
      		// Reference rows carry this entity's id, so they cannot be written before the own row
      		// exists.
      		if (m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,"Entity is not persistent");
   
   			dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
   	   
   		} else if (m_dbId < 0) {
   	
   			// The insert statement is prepared once per accessor under a fixed key; the three
   			// attributes bind in the order category, uuid, shortName, with invalid ones stored as
   			// SQL NULL.
   			java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GeneralPurposeConnection_insertSingleAttributes");
   			
   			try {
   				if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("GeneralPurposeConnection_insertSingleAttributes", accessor.createInsertRow("SYS2_GeneralPurposeConnection",
   	                                                                                                                                                                                     null,
   	                                                                                                                                                                                     new String[] {"category",
                                                                                                                                                                                                "uuid",
                                                                                                                                                                                                "shortName"}));
   	
   			    if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory()); else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
   			    if (isUuidValid()) insertSingleAttributes.setString(2, getUuid()); else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
   			    if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName()); else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
   				// Anything other than exactly one inserted row is treated as failure; the error is
   				// queued and the return lets the finally block roll back a transaction opened
   				// here.
   				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
   					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
   					return;
   				}
   				// The generated key is taken right after the insert and becomes this object's id;
   				// from here on dbIsPersistent holds and the reference writes below can use it.
   				m_dbId = accessor.queryId();
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
   			}
   			
   			dbSaveCustomAttributes();
   	
   			// Registering in the cache after the id is known lets the join loaders find this
   			// instance instead of building a second copy of the same row.
   			accessor.getPersistentEntityCache().addEntity(this);
   	
   			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
   				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
   			}
   	
   	   } else {
   	
   	   	// Updates the existing row: the three attributes bind to parameters 1 to 3 and the row id
   	   	// to parameter 4, matching the update built for the ID column.
   	   	java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GeneralPurposeConnection_updateSingleAttributes");
   			
   			try {
   				if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("GeneralPurposeConnection_updateSingleAttributes", accessor.createUpdateRow("SYS2_GeneralPurposeConnection",
   				                                                                                                                                                                           "ID",
   				                                                                                                                                                                           null,
   				                                                                                                                                                                           new String[] {"category",
                                                                                                                                                                                                      "uuid",
                                                                                                                                                                                                      "shortName"}));
   			    if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory()); else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
   			    if (isUuidValid()) updateSingleAttributes.setString(2, getUuid()); else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
   			    if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName()); else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
   				updateSingleAttributes.setLong(4, m_dbId);
   				// An update that touches no row, for instance because the row was removed by other
   				// means, is queued as an error and the transaction opened here is rolled back.
   				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
   					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GeneralPurposeConnection"));
   					return;
   				}
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
   			}
   	   }
   		
   		// Only a transaction opened by this call is committed; an outer transaction is left for
   		// its owner to finish.
   		if (!hasTransaction) accessor.commitTransaction();
   	} catch (java.sql.SQLException e) {
   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   		return;
   	} finally {
   		if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
   	}
   }
   
   /**
    * Removes this entity and its links in a fixed order: reference rows first, then the parent
    * link, then custom attributes, then the own row, and finally the cache entry and the id. A
    * non-persistent object returns at once, so repeated calls are harmless.
    */
   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!dbIsPersistent()) return;   
   
   	unsetAllPduTriggering();
   	// Detaching the parent goes through setARPackage(null), which calls dbDelete again through
   	// dbUnsetARPackage; that inner call finishes the delete and resets the id, which is why the
   	// check below returns early.
   	unsetAllARPackage();
   
   	// Unsetting the parent may already have deleted this entity.
   	if (!dbIsPersistent()) return;
   	dbDeleteCustomAttributes();
   
   	lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	
   	boolean hasTransaction = accessor.hasTransaction();
   	
   	try {
   		if (!hasTransaction) accessor.beginTransaction();
   		try {
   
   		   java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GeneralPurposeConnection_removeSingleAttributes");
   			if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("GeneralPurposeConnection_removeSingleAttributes", accessor.deleteRowById("SYS2_GeneralPurposeConnection",
   			                                                                                                                                                               "ID"));
   			removeSingleAttributes.setLong(1, m_dbId);
   			// The delete count is not checked; a missing row is not reported.
   			accessor.executeUpdate(removeSingleAttributes);
   
   		} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   		}
   		if (!hasTransaction) accessor.commitTransaction();
   	} catch (java.sql.SQLException e) {
   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   	} finally {
   		if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
   	}
   	
   	// The cache entry is dropped and the binding reset even when the row delete queued an error,
   	// so afterwards the object always reads as not persistent.
   	accessor.getPersistentEntityCache().removeEntity(this);
   
   	m_tresosDB = null;
   	m_dbId = -1;
   }
   
   /**
    * Returns the shared v2 factory; its model type selects the custom attribute definitions below.
    */
   public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
   	return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
   }

   /**
    * Null until the first relation load, which then always leaves a set in place; code reading the
    * field directly must call dbLoadPduTriggering first.
    */
   private LinkedHashSet<IPduTriggering> m_pduTriggerings = null;
   /**
    * The owning package; set by dbLoadARPackage from the join query or by
    * nonRecursiveSetARPackage.
    */
   private IARPackage m_aRPackage = null;


   
	/**
	 * Replaces the reference set element by element, so every removal and addition writes or
	 * deletes its reference row. The current elements are copied into a list first because
	 * getPduTriggerings returns a view of the live set, and removing while iterating that view
	 * would throw ConcurrentModificationException. A null argument just clears the set.
	 */
	protected void setPduTriggerings_(Set<IPduTriggering> pduTriggerings) {



		Set<? extends IPduTriggering> entities = getPduTriggerings();
		if (entities != null) {
			for (IPduTriggering entity : new ArrayList<IPduTriggering>(entities)) {
				removePduTriggering(entity);
			}
		}
		if (pduTriggerings != null) {
			for (IPduTriggering entity : pduTriggerings) {
				addPduTriggering(entity);
			}
		}




	}

	/**
	 * Returns the live set itself through a raw cast, not a copy, so elements added or removed
	 * through it bypass dbSetPduTriggering and dbUnsetPduTriggering.
	 */
	protected LinkedHashSet<PduTriggering> getPduTriggerings_() {

		
		dbLoadPduTriggering(false);
		checkPduTriggering();
		return (LinkedHashSet) m_pduTriggerings;
	}

   /**
    * Adds a PduTriggering to the pduTriggerings list
    * 
    * @param pduTriggering The new element
    */
   public void addPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
      // A null element is refused before the lazy load; adding an element already present does
      // nothing, so the reference table never gets a second row for the same pair through this
      // path.
      Assert.assertNotNull("pduTriggering", pduTriggering);
   
   	dbLoadPduTriggering(false);
   	
      if (m_pduTriggerings.contains(pduTriggering)) return;
   
      checkAddPduTriggering(pduTriggering);
   
      m_pduTriggerings.add(pduTriggering);
   	dbSetPduTriggering(pduTriggering);
   }
   
   /**
    * Elements not yet bound to a database are accepted; only two different bound databases are
    * refused.
    */
   private void checkAddPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
   	if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Remove a PduTriggering from the pduTriggerings list
    * 
    * @param pduTriggering The entity to remove
    */
   public void removePduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
      // Removing an element that is not present does nothing; otherwise its reference row is
      // deleted when both sides are persistent.
      Assert.assertNotNull("pduTriggering", pduTriggering);
   
   	dbLoadPduTriggering(false);
   	
      if (!m_pduTriggerings.contains(pduTriggering)) return;
   
      m_pduTriggerings.remove(pduTriggering);
   	dbUnsetPduTriggering(pduTriggering);
   }
   
   /**
    * Clears the whole relation: the field is nulled before the delete so a later access reloads or
    * recreates it, and one delete removes every reference row owned by this id.
    */
   protected void unsetAllPduTriggering() throws TresosDBException {
   
      Set<? extends IPduTriggering> pduTriggerings = m_pduTriggerings;
   	
   	m_pduTriggerings = null;
   
   	dbUnsetPduTriggering(pduTriggerings);
   }
   
   /**
    * The returned view is read-only but follows later changes to the set. Elements that have been
    * deleted from the database are dropped by checkPduTriggering before the view is returned.
    */
   public Set<? extends IPduTriggering> getPduTriggerings() throws TresosDBException {
   	dbLoadPduTriggering(false);
   	checkPduTriggering();
   	
      return Collections.unmodifiableSet(m_pduTriggerings);
   }
   
   /**
    * Only for a persistent owner: collects elements that are no longer persistent, removes them
    * from the set and deletes their reference rows in one statement. Nothing is allocated when no
    * element is dangling.
    */
   private void checkPduTriggering() throws TresosDBException {
   	if (dbIsPersistent()) {
   		Set<IPduTriggering> dangling = null;
   		for (IPduTriggering pduTriggering : m_pduTriggerings) {
   			if (!pduTriggering.dbIsPersistent()) {
   				if (dangling == null) dangling = new HashSet<IPduTriggering>();
   				dangling.add(pduTriggering);
   			}
   		}
   		if (dangling != null) {
   			m_pduTriggerings.removeAll(dangling);
   			dbUnsetPduTriggerings_Dangling(dangling);
   		}
   	}
   }
   
   
   /**
    * Indicates whether this entity is optional (a <i>minOccurrency</i> specified in UML by a value of &quot;0&quot; would lead to isOptional to evaluate to true).
    * 
    * @return <code>true</code> if this reference can be empty, else <code>false</code>
    */
   public boolean isPduTriggeringOptional() {
      // The relation may be empty.
      return true;
   }
   
   /**
    * Writes with DB_SAVE_BOTH, as an addition made at run time affects both attributes and
    * references.
    */
   private void dbSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException {
   	
     	dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
   }
   
   /**
    * Elements whose reference row is known to exist for this owner; dbSetPduTriggering consults it
    * to avoid inserting the same row twice, and every unset path removes entries from it.
    */
   private java.util.HashSet<IPduTriggering> m_dbIsSetPduTriggerings = new java.util.HashSet<IPduTriggering>(4);
   
   /**
    * Inserts the reference row (owner id, element id) when this owner is persistent and the row is
    * not yet recorded. The element must already be persistent, or CODE_STATE is thrown; a
    * non-persistent owner writes nothing and the row is written later by dbSavePduTriggering.
    * Insert failures are queued, and the element is then not recorded, so a later save tries
    * again.
    */
   private void dbSetPduTriggering(IPduTriggering pduTriggering, int ref) throws TresosDBException {
   	
   	if (dbIsPersistent()) {
   	   
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   		
   		synchronized(accessor) {
   	   
   			if (!pduTriggering.dbIsPersistent()) {
   				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("GeneralPurposeConnection", "pduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));
   			}
   			
   	   	if (!m_dbIsSetPduTriggerings.contains(pduTriggering)) {
   	   		long otherId = pduTriggering.dbGetId();
   	
   			java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbSetPduTriggering");
   			try {
   	   			if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbSetPduTriggering", accessor.createInsertRow("REF2_GeneralPurposeConnection_pduTriggering",
   	   			                                                                                                                                   null,
   	   			                                                                                                                                   new String[] {"ID",
                                                                                                                                                               "GeneralPurposeConnection_PduTriggering_ID"}));
   		   		
   		      	query.setLong(1, m_dbId);
               query.setLong(2,otherId);
   			   	dbExecuteUpdate(query);
   			   	m_dbIsSetPduTriggerings.add(pduTriggering);
   	
   			} catch (java.sql.SQLException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   		}
   	}
   	}
   }
   
   /**
    * Deletes the single row (owner id, element id) only when both sides are persistent and the row
    * is recorded; the element is dropped from the record in every case.
    */
   private void dbUnsetPduTriggering(IPduTriggering pduTriggering) {
   	if (dbIsPersistent() && pduTriggering.dbIsPersistent() && m_dbIsSetPduTriggerings.contains(pduTriggering)) {
   	   
   	   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	   
   	   synchronized(accessor) {
   	   
   			java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbUnSetPduTriggering");
   			try {
   		   		if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbUnSetPduTriggering", accessor.deleteRowById2("REF2_GeneralPurposeConnection_pduTriggering",
   		   		                                                                                                                             "ID",
   		   		                                                                                                                             "GeneralPurposeConnection_PduTriggering_ID"));   		   		
   		           	query.setLong(1, m_dbId);
   		   	       	query.setLong(2, pduTriggering.dbGetId());
   		   		dbExecuteUpdate(query);
   		   		
   	   		} catch (java.sql.SQLException e) {
   	   		   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   		}
   	}
   
   	m_dbIsSetPduTriggerings.remove(pduTriggering);
   }
   
   /**
    * Deletes the owner's reference rows through one statement built from the reference table and
    * the SYS2_PduTriggering id column, instead of one delete per dangling element; the dangling
    * elements are then dropped from the record even when the owner is not persistent.
    */
   private void dbUnsetPduTriggerings_Dangling(Set<IPduTriggering> dangling) {
   	if (dbIsPersistent()) {
   	   
   	   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   	   
   	   synchronized(accessor) {
   	   
   			java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbUnSetPduTriggerings_Dangling");
   			try {
   		   		if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbUnSetPduTriggerings_Dangling", accessor.deleteRowByExclusionSelect("REF2_GeneralPurposeConnection_pduTriggering",
   		   		                                                                                                                                                          "ID",
   		   		                                                                                                                                                          "GeneralPurposeConnection_PduTriggering_ID",
   		   		                                                                                                                                                          "SYS2_PduTriggering",
   		   		                                                                                                                                                          "ID"));
              	// Only the owner id is bound; the dangling set itself is not passed to the
              	// statement.
              	query.setLong(1, m_dbId);
   			dbExecuteUpdate(query);
   		   		
   	   		} catch (java.sql.SQLException e) {
   	   		   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   		}
   	}
   
   	m_dbIsSetPduTriggerings.removeAll(dangling);
   }
   
   /**
    * Deletes every reference row of this owner with one statement keyed by the owner id, then
    * drops each given element from the record. A null set, as when the relation was never loaded,
    * skips only the record cleanup.
    */
   private void dbUnsetPduTriggering(Set<? extends IPduTriggering> pduTriggerings) {
   	
   	if (dbIsPersistent()) {
   	
   	   lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
   		synchronized(accessor) {
   	
   	   		java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbUnSetAllPduTriggering");
   	   		try {
   	   		   if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbUnSetAllPduTriggering", accessor.deleteRowById("REF2_GeneralPurposeConnection_pduTriggering",
   	   		                                                                                                                                        "ID"));
   		   	   query.setLong(1,m_dbId);
   	   	   	   dbExecuteUpdate(query);
   	   	   	   
   		   	} catch (java.sql.SQLException e) {
   		   	   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   		}
   	}
   
   	if (pduTriggerings != null)
   		for (IPduTriggering pduTriggering : pduTriggerings) {
   			m_dbIsSetPduTriggerings.remove(pduTriggering);
   		}
   
   }
   
   
   /**
    * Fills m_pduTriggerings for every cached owner with one join query. The cache flag slot 0 for
    * this type marks the relation as loaded: without recurse, a set flag only makes sure this
    * object has a set; with recurse, this object's set is discarded and the query runs again. The
    * statement binds no owner id, so it returns the references of all owners of this type
    * together.
    */
   protected void dbLoadPduTriggering(boolean recurse) {
   	
   	if (dbIsPersistent()) {
   		
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
   
   		synchronized(accessor) {
   			
   			if (cache.isLoaded(dbGetType(),0)) {
   				
   				if (!recurse) {
   					
   					// Owners that had no rows in the join still have a null set after the shared
   					// load; this gives them an empty one on first access.
   					if (m_pduTriggerings == null) m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
   					return;
   				} else m_pduTriggerings = null;
   			}
   		   
   			final java.util.List<String> dbLoadAttributesPduTriggering = java.util.Arrays.asList(new String[] {"category",
                                                                                                              "uuid",
                                                                                                              "shortName"});
   		    
   			java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbLoadPduTriggering");
   			try {
   			   
   			    if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbLoadPduTriggering", accessor.createSelectIdsFromJoin("SYS2_PduTriggering",
   			                                                                                                                                               "ID",
   			                                                                                                                                               null,
   			                                                                                                                                               "REF2_GeneralPurposeConnection_pduTriggering",
   			                                                                                                                                               "ID",
   			                                                                                                                                               "GeneralPurposeConnection_PduTriggering_ID",
   			                                                                                                                                             dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
   			   
   			    // Filled by the PduTriggering loader with pairs of (owner id from the last column,
   			    // loaded element).
   			    java.util.List<lorlara.tresos.lib2.util.Pair<Long,IPduTriggering>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,IPduTriggering>>();
   			    
   				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering.dbClassLoadPduTriggering(m_tresosDB,
   				                                                                                                             query,
   				                                                                                                             dbLoadAttributesPduTriggering,
   				                                                                                                             recurse,
   				                                                                                                             referencedIds);
   			
   			
   				// Owners missing from the cache trigger one full load of this type, not one per
   				// pair; after it, ids still not found are skipped. For example pairs (5, A), (5,
   				// B), (9, C) with only owner 5 cached give owner 5 the elements A and B, then one
   				// full load, after which owner 9 gets C.
   				boolean isDbClassLoadGeneralPurposeConnection = false;
   				for (lorlara.tresos.lib2.util.Pair<Long,IPduTriggering> referencedId : referencedIds) {
   					
   					long id = referencedId.getFirst();
   					IGeneralPurposeConnection other = (IGeneralPurposeConnection)cache.getEntity(dbGetType(),id);
   					
   					if (other == null && !isDbClassLoadGeneralPurposeConnection) {
   						dbClassLoadGeneralPurposeConnection(m_tresosDB, false);
   						isDbClassLoadGeneralPurposeConnection = true;
   						other = (IGeneralPurposeConnection)cache.getEntity(dbGetType(),id);
   					}
   					
   					if (other != null) {
   						// Each element is also recorded as having a row, so a later save does not
   						// insert that pair again.
   						if (((GeneralPurposeConnection)other).m_pduTriggerings == null) ((GeneralPurposeConnection)other).m_pduTriggerings = new LinkedHashSet<IPduTriggering>(); 
   						((GeneralPurposeConnection)other).m_pduTriggerings.add(referencedId.getLast());
   						((GeneralPurposeConnection)other).m_dbIsSetPduTriggerings.add(referencedId.getLast());
   					}
   			}
   					
   					
   			
   				// The flag is set only after the loop completes; if the loader throws, the flag
   				// stays unset and the next access tries again.
   				cache.setLoaded(dbGetType(),0);
   			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   			}
   		}
   	}
   	// Non-persistent owners skip the database entirely and start with an empty set.
   	if (m_pduTriggerings == null) m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
   }
   
   /**
    * Writes the reference row of every current element of a persistent owner; rows already
    * recorded are skipped inside dbSetPduTriggering, so saving twice adds no duplicates. An owner
    * whose relation was never loaded gets an empty set and writes nothing.
    */
   protected void dbSavePduTriggering(int ref) throws TresosDBException {
   	
   	if (dbIsPersistent()) {
   	
   		if (m_pduTriggerings != null) {
   			for (IPduTriggering o : m_pduTriggerings) dbSetPduTriggering(o, ref);
   		} else {
   			m_pduTriggerings = new LinkedHashSet<IPduTriggering>();
   		}
   	}
   }
   

	/**
	 * Protected setter that applies the same checks as setARPackage.
	 */
	protected void setARPackage_(IARPackage aRPackage) {

		setARPackage(aRPackage);
	}

	/**
	 * Loads the parent if needed and returns it cast to the implementation class; a package of
	 * another IARPackage implementation makes the cast throw ClassCastException.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage getARPackage_() {

		dbLoadARPackage(false);

		return (lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage)m_aRPackage;
	}

   /**
    * Set new element for aRPackage
    * 
    * @param aRPackage The new element
    */
   public void setARPackage(IARPackage aRPackage) throws TresosDBException {

   	// Loads the stored parent first so the identity check below compares with the real current
   	// value; setting the same package again does nothing.
   	dbLoadARPackage(false);   

      if (m_aRPackage == aRPackage) return;
   
      checkSetARPackage(aRPackage);
   	
      nonRecursiveSetARPackage(aRPackage);
   }

   /**
    * Moves this entity to another package without the checks of checkSetARPackage. The old package
    * is told to drop this entity and the new one to add it through their non-recursive methods, so
    * neither calls back into this method.
    */
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

   	dbLoadARPackage(false);   

      if (m_aRPackage == aRPackage) return;
   	
   	IARPackage old = m_aRPackage;
   
   	if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveGeneralPurposeConnection(this);
   	
      // Setting null deletes this entity from the database, through dbUnsetARPackage, and unbinds
      // it; an entity without a package is not stored.
      if (aRPackage == null) {
         m_aRPackage = null;
      	dbUnsetARPackage(old);
         dbSetTresosDB(null);
      } 

      m_aRPackage = aRPackage;
   
      if (m_aRPackage != null) {
      	
      	if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddGeneralPurposeConnection(this);
      	
         // The entity takes over the database of its new package, so adding an in-memory entity to
         // a stored package binds it to that store.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
   	   dbSetARPackage(m_aRPackage);
      }
   }
   
   /**
    * A null package is always allowed here. An entity that is already bound to a database but has
    * no parent cannot be given one, and a package bound to a different database is refused.
    */
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
      if (aRPackage == null) return;
      
   	if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      
   	if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }
   
   /**
    * Detaches this entity from its aRPackage, which deletes it from the database
    */
   protected void unsetAllARPackage() throws TresosDBException {
   	setARPackage(null);
   }
   
   /**
    * Triggers the lazy parent load, so the first call on a persistent entity may run the shared
    * join query.
    */
   public IARPackage getARPackage() throws TresosDBException {
   	dbLoadARPackage(false);
   	 
   	return m_aRPackage;
   }
   
   /**
    * Throws the superclass's invalid-query exception when there is no package, instead of
    * returning null.
    */
   public IARPackage getValidARPackage() throws TresosDBException {
   	if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
   	return getARPackage();
   }
   
   /**
    * Valid means a package is set; this also runs the lazy load.
    */
   public boolean isARPackageValid() throws TresosDBException {
   	return getARPackage() != null;
   }
   
   /**
    * Indicates whether this entity is optional (a <i>minOccurrency</i> specified in UML by a value of &quot;0&quot; would lead to isOptional to evaluate to true).
    * 
    * @return <code>true</code> if this reference can be empty, else <code>false</code>
    */
   public boolean isARPackageOptional() {
      // The parent relation may be empty.
      return true;
   }
   
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
     	dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
   }
   
   /**
    * Removing the parent deletes the whole entity; the argument is not used.
    */
   private void dbUnsetARPackage(IARPackage aRPackage) {
      dbDelete();
   }
   
   /**
    * Fills m_aRPackage for every cached entity with one join of CMN2_ARPackage and
    * SYS2_GeneralPurposeConnection on the ARPackage_GeneralPurposeConnection_ID column. Cache flag
    * slot 1 for this type marks it loaded, so without recurse the query runs at most once. Pairs
    * hold (entity id from the last column, package), and each cached entity with that id gets the
    * package.
    */
   protected void dbLoadARPackage(boolean recurse) {
   	
   	if (dbIsPersistent()) {
   
   		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
   
   		synchronized(accessor) {
   		   
   			if (recurse || !cache.isLoaded(dbGetType(),1)) {
   				final java.util.List<String> dbLoadAttributesARPackage = java.util.Arrays.asList(new String[] {"category",
                                                                                                              "uuid",
                                                                                                              "shortName"});
   				
   				
   				java.sql.PreparedStatement query = accessor.getPreparedStatement("GeneralPurposeConnection_dbLoadARPackage");
   				try {
   				    if (query == null) query = accessor.createPreparedStatement("GeneralPurposeConnection_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage",
   				                                                                                                                                               "ID",
   				                                                                                                                                               null,
   				                                                                                                                                               "SYS2_GeneralPurposeConnection",
   				                                                                                                                                               "ID",
   				                                                                                                                                               "ARPackage_GeneralPurposeConnection_ID",
   				                                                                                                                                             dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
   				   java.util.List<lorlara.tresos.lib2.util.Pair<Long,IARPackage>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long,IARPackage>>();
   				   
   					lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage.dbClassLoadARPackage(m_tresosDB,
   					                                                                                                             query,
   					                                                                                                             dbLoadAttributesARPackage,
   					                                                                                                             recurse,
   					                                                                                                             referencedIds);
   					// Clearing this object's parent first means an entity with no package row ends
   					// with null instead of a stale value.
   					m_aRPackage = null;
   					
   					boolean isDbClassLoadGeneralPurposeConnection = false;
   					for (lorlara.tresos.lib2.util.Pair<Long,IARPackage> referencedId : referencedIds) {
   						
   						long id = referencedId.getFirst();
   						IGeneralPurposeConnection other = (IGeneralPurposeConnection)cache.getEntity(dbGetType(),id);
   						
   						// As for the pduTriggering relation, entities missing from the cache cause
   						// one full load of this type, after which ids still unknown are skipped.
   						if (other == null && !isDbClassLoadGeneralPurposeConnection) {
   							dbClassLoadGeneralPurposeConnection(m_tresosDB, false);
   							
   							isDbClassLoadGeneralPurposeConnection = true;
   							other = (IGeneralPurposeConnection)cache.getEntity(dbGetType(),id);
   						}
   						
   				    	if (other instanceof GeneralPurposeConnection) ((GeneralPurposeConnection)other).m_aRPackage = referencedId.getLast();
   					}
   					
   					cache.setLoaded(dbGetType(),1);
   					// After parents change, the inherited short-name cache is cleared so names
   					// resolved through the old parents are not reused.
   					clearShortNameCache();
   				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
   				   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				}
   			}
   		}
   	}
   }
   
   /**
    * Only a persistent entity with a parent is handed to dbSetARPackage.
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException {
   	
   	if (dbIsPersistent() && m_aRPackage != null) {
   		dbSetARPackage(m_aRPackage, ref);
   	}
   }
   
   /**
    * Lists the allowed parent types for the class model; modelGetParent itself looks only at the
    * ARPackage relation.
    */
   public static java.util.List<Class<? extends IEntity>> getParentTypes() {
   	return java.util.Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class});
   }
   
   /*
    * (non-Javadoc) 
    * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetParent() 
    */
   public IClassEntity modelGetParent() {
      // Runs the lazy parent load; returns null when this entity has no package.
      IClassEntity parent = (IClassEntity)getARPackage();
      if (parent != null) return parent;
      return null;
   }
   
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }
   
   /**
    * Returns a new blank instance through the protected constructor, with a fresh UUID and no
    * database binding.
    */
   public IClassEntity newInstance() {
   	return new GeneralPurposeConnection();   
   }
   
   /**
    * This type has no child names, so it always answers null.
    */
   public String modelGetName(IClassEntity entity) {
  	 	return null; 
   }
   
   public boolean modelAcceptsChilds() {
   	return false;
   }
   
   public java.util.List<String> modelGetChildNames() {
   	return java.util.Collections.emptyList();
   }
   
   /**
    * A new empty list on each call, so callers may change it freely.
    */
   public java.util.List<IClassEntity> modelGetChilds() {
   	java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
   	return results;
   }
   
   public java.util.List<IClassEntity> modelGetChilds(String name)  {
   	return new java.util.LinkedList<IClassEntity>();
   }
   
   /**
    * No child kinds exist, so every name reaches the default case and throws CODE_INVALID_TYPE;
    * the child-related methods below behave the same way.
    */
   public void modelAddChild(String name, IClassEntity child) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   public void modelRemoveChild(String name, IClassEntity child) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   public boolean modelIsSingleValueChild(String name) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   public boolean modelIsChildAtpSplitable(String name) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   public boolean modelIsChildOrdered(String name) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   /**
    * Built on first use and shared by all instances; concurrent first calls may each build an
    * equal list.
    */
   private static java.util.List<String> s_modelReferenceNames = null;
   
   public Class<?> modelGetChildType(String name) {
   	switch (name) {
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   	}
   }
   
   /**
    * Returns the read-only list of reference kinds, which here holds only "pduTriggering".
    */
   public java.util.List<String> modelGetReferenceNames() {
   	if (s_modelReferenceNames == null) {
   		java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {"pduTriggering"});
   		s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
   	}
   	return s_modelReferenceNames;
   }
   
   /**
    * Copies the current pduTriggering elements into a new list, so callers may change it without
    * touching the relation.
    */
   public java.util.List<IClassEntity> modelGetReferences() {
   	java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
   	results.addAll((java.util.Collection<? extends IClassEntity>)(java.util.Collection)getPduTriggerings());
   	return results;
   }
   
   /**
    * "pduTriggering" gives a copy of the current elements; any other name throws
    * CODE_INVALID_TYPE.
    */
   public java.util.List<IClassEntity> modelGetReferences(String name) {
   	java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
   	switch (name) {
   		case "pduTriggering" :
   			results.addAll((java.util.Collection<? extends IClassEntity>)(java.util.Collection)getPduTriggerings());
   			return results;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   	}
   }
   
   public boolean modelIsReferenceAtpSplitable(String name) {
   	switch (name) {
   		case "pduTriggering" :
   			return false;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   	}
   }
   
   public boolean modelIsReferenceAutosarOrig(String name) {
   	switch (name) {
   		case "pduTriggering" :
   			return true;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   	}
   }
   
   public boolean modelIsReferenceOrdered(String name) {
   	switch (name) {
   		case "pduTriggering" :
   			return false;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   	}
   }
   
   /**
    * Type-checks the reference before adding, so a wrong kind of entity throws CODE_INVALID_TYPE
    * instead of a ClassCastException; adding goes through addPduTriggering with its duplicate and
    * database checks.
    */
   public void modelAddReference(String name, IClassEntity ref) {
   	switch (name) {
   		case "pduTriggering" :
   			if (!(ref instanceof IPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
   			addPduTriggering((IPduTriggering)ref);
   			return;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   	}
   }
   
   /**
    * Removal goes through removePduTriggering, so an element that is not present is ignored.
    */
   public void modelRemoveReference(String name, IClassEntity ref) {
   	switch (name) {
   		case "pduTriggering" :
   			if (!(ref instanceof IPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
   			removePduTriggering((IPduTriggering)ref);
   			return;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   	}
   }
   
   public boolean modelIsSingleValueReference(String name) {
   	switch (name) {
   		case "pduTriggering" :
   			return false;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   	}
   }
   
   /**
    * Read-only attribute-name list, built on first use and shared by all instances, like
    * s_modelReferenceNames.
    */
   private static java.util.List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
   	switch (name) {
   		case "pduTriggering" :
   			return IPduTriggering.class;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   	}
   }
   
   /**
    * The order category, uuid, shortName matches the column order used by dbLoad and dbSave.
    */
   public java.util.List<String>  modelGetAttributeNames() {
   	if (s_modelAttributeNames == null) {
   		java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"category",
                                                                                                "uuid",
                                                                                                "shortName"});
   		s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
   	}
   	return s_modelAttributeNames;
   }
  
   /**
    * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
    * names throw CODE_INVALID_TYPE.
    */
   public java.util.List<Object>  modelGetAttribute(String name)  {
   	java.util.List<Object> results = new java.util.LinkedList<Object>();
   	switch (name) {
   		case "category" :
   			if (isCategoryValid()) results.add(getCategory());
   			break;
   		case "uuid" :
   			if (isUuidValid()) results.add(getUuid());
   			break;
   		case "shortName" :
   			if (isShortNameValid()) results.add(getShortName());
   			break;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}
   	return results;
   }
   
   /**
    * Invalid attributes are skipped, so positions do not identify attributes: with only shortName
    * valid the result is a single element holding the short name.
    */
   public java.util.List<Object>  modelGetAttributes()  {
   	java.util.List<Object> results = new java.util.LinkedList<Object>();
   	if (isCategoryValid()) results.add(getCategory());
   	if (isUuidValid()) results.add(getUuid());
   	if (isShortNameValid()) results.add(getShortName());
   	return results;
   }
   
   /**
    * Every attribute is single-valued, so "add" replaces the value; the value is cast to String,
    * so any other type throws ClassCastException.
    */
   public void  modelAddAttribute(String name, Object value)  {
   	switch (name) {
   		case "category" :
   			setCategory((String)value);
   			break;
   		case "uuid" :
   			setUuid((String)value);
   			break;
   		case "shortName" :
   			setShortName((String)value);
   			break;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}
   }
   
   /**
    * The value argument is ignored; the named attribute is marked invalid whatever was passed.
    */
   public void  modelRemoveAttribute(String name, Object value)	{
   	switch (name) {
   		case "category" :
   			setCategoryInvalid();
   			break;
   		case "uuid" :
   			setUuidInvalid();
   			break;
   		case "shortName" :
   			setShortNameInvalid();
   			break;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}
   }
   
   /**
    * Every attribute of this type is single-valued; unknown names throw.
    */
   public boolean modelIsSingleValueAttribute(String name) {
   	switch (name) {
   		case "category" :
   			return true;
   		case "uuid" :
   			return true;
   		case "shortName" :
   			return true;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}
   }
   
   /**
    * All three attributes are strings.
    */
   public Class<?> modelGetAttributeType(String name) {
   	switch (name) {
   		case "category" :
   			return String.class;
   		case "uuid" :
   			return String.class;
   		case "shortName" :
   			return String.class;
   		default:
   			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
   	}
   }
   /**
    * Only AbstractVerifier implementations can check this entity: they run the superclass checks
    * and then the entity-specific check. A null verifier or any other kind of verifier only adds a
    * status naming this class, and nothing is recorded when status is null.
    */
   @Override
   public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyGeneralPurposeConnection(this, status);
      } else if (verifier == null) {
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection"));
      } else {               
         if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
               "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection"));
      }
   }
   
   /**
    * Looks up the definitions registered for this entity name under the factory's model type.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
         dbGetFactory().getModelType(), "GeneralPurposeConnection");
   }
   /**
    * Looks up one custom attribute definition under the factory's model type and this entity name.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GeneralPurposeConnection", attributeName);
   }
   	

   /**
    * Sets the shortname
    * 
    * @param shortName     The shortname of the entity
    */
   public void setShortName(String shortName)  throws TresosDBException  {

   	// The identity-or-equals test also covers null, so setting the current name again does
   	// nothing.
   	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

      // During dbLoad the parent is skipped and only the stored name is applied.
      if (!m_dbLoop) {
   
         IEntity parent = (IEntity)getARPackage();

   	   if (parent != null) {
   
   		   // A parent of another IARPackage implementation is refused, as only ARPackage provides
   		   // the rename call.
   		   if (!(parent instanceof lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
   
   		   // The parent is locked so its rename and the name change here happen together for other
   		   // threads that lock the same parent; the parent's rename is called while this entity
   		   // still carries the old name.
   		   synchronized (parent) {
   		      ((lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage)parent).renameGeneralPurposeConnection(this, shortName);
      	      super.setShortName(shortName);
   	      }
       	   return;
      	   } 
   	}
      // Entities without a package, and loads in progress, change only their own name.
      super.setShortName(shortName);
   }


}
