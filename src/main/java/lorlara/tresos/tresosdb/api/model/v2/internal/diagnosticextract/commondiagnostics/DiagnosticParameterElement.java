/*
 * Maps one diagnostic parameter element to a row of the DIA2_DiagnosticParameterElement table and
 * keeps the in-memory object graph and that row in step. Static loaders turn query rows into
 * objects, reusing instances from the shared entity cache so each id maps to one object. Setters
 * mark optional attributes valid in a bit mask and write through dbSave once the object is bound
 * to a database. Relations are loaded lazily, one query per relation type, and spread over every
 * cached instance. Links are kept as foreign keys on the child rows, and the model* methods expose
 * children and attributes by name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Children are nested elements, held by short name, plus one data element. The parent is either a
 * DiagnosticParameterIdent or another element; detaching an element from its parent deletes it
 * from the database.
 */
public class DiagnosticParameterElement extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticParameterElement, IConstants, IModelElementNames {
	
	/**
	 * One bit per optional numeric attribute: 0x01 arraySize, 0x02 bitOffset, 0x04 parameterSize.
	 * For example 0x05 means arraySize and parameterSize hold values and bitOffset is unset. Zero
	 * at start means all three are unset.
	 */
	private long m_validMask = 0;

	/**
	 * These values mean something only while their bit in m_validMask is set; otherwise they keep
	 * the last value set, or 0.
	 */
	protected long m_arraySize;
	protected long m_bitOffset;
	protected long m_parameterSize;
	/**
	 * Used by newInstance, so generic model code can create an element before its short name is
	 * known. Each new object gets a random UUID.
	 */
	protected DiagnosticParameterElement() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * A null or empty short name is rejected, because siblings in the parent's map are keyed by
	 * it.
	 */
	public DiagnosticParameterElement(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the public interface as the model type. dbGetType returns the implementation class,
	 * and that class is the key used for entity cache lookups and for the per-relation loaded
	 * flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticParameterElement.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return DiagnosticParameterElement.class;
	}
	
	/**
	 * Binds the object to an existing row and loads its attributes at once with its own query.
	 * dbLoad throws if the id is negative or the database is null.
	 */
	@Deprecated
	public DiagnosticParameterElement(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the attributes from the current row of a result set the caller has already positioned.
	 * The attribute list gives the column order.
	 */
	@Deprecated
	public DiagnosticParameterElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The early return on an unchanged database stops repeated walks down the tree. Otherwise the
	 * new database is pushed to the children that are already in memory. m_subElements is read
	 * directly here, so children that were never loaded are not touched.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_subElements != null) {
			for (IDiagnosticParameterElement child : m_subElements.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_dataElement != null) ((AbstractARObject)m_dataElement).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The prepared statement is cached in the accessor under a fixed
	 * name and built only on first use.
	 */
	public static LinkedHashSet<IDiagnosticParameterElement> dbClassLoadDiagnosticParameterElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticParameterElement_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticParameterElement_selectIds", accessor.createSelectIds("DIA2_DiagnosticParameterElement", "ID", null, null));
		}
		return dbClassLoadDiagnosticParameterElement(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the single element with this id, or null when no row matches or when binding the id
	 * fails; the failure is queued as an error, not thrown. A prepared statement is created on
	 * each call instead of being taken from the accessor's cache.
	 */
	public static IDiagnosticParameterElement dbClassLoadDiagnosticParameterElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticParameterElement_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticParameterElement", "ID", null, null));
				
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticParameterElement> loadedClasses = dbClassLoadDiagnosticParameterElement(tresosDB,selectClassById, null, recurse);
		if (loadedClasses == null || loadedClasses.size() <= 0) return null;
		return loadedClasses.iterator().next();
	}
	
	/**
	 * Same as the overload below but without collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticParameterElement> dbClassLoadDiagnosticParameterElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticParameterElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the query while holding the accessor lock and turns each row into an entity through the
	 * cache. If referingIds is given, the last column of each row is read as the id of the entity
	 * that refers to the row and is paired with it. Query failures are queued and whatever was
	 * collected so far is returned, never null.
	 */
	public static LinkedHashSet<IDiagnosticParameterElement> dbClassLoadDiagnosticParameterElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticParameterElement>> referingIds) {
		LinkedHashSet<IDiagnosticParameterElement> classes = new LinkedHashSet<IDiagnosticParameterElement>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;
				
				// The column count is the index of the last column. For a query returning ID, six
				// attributes and a foreign key, the count is 8, so getLong(8) reads the foreign
				// key.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					IDiagnosticParameterElement o = dbClassLoadCreateClassDiagnosticParameterElement(tresosDB, result, attributes);
					// A null here means reading the id failed; that error is already queued, so
					// the row is skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticParameterElement>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// Referenced relations are loaded after the lock block has ended, and each call may
			// run further queries of its own.
			if (recurse) {
				for (IDiagnosticParameterElement o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	public static LinkedHashMap<String, IDiagnosticParameterElement> dbClassLoadIdentifiableDiagnosticParameterElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticParameterElement(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set loader but keys results by short name. If two rows share a short name,
	 * the later row replaces the earlier value and keeps the earlier position in the map. Every
	 * pair is still added to referingIds.
	 */
	public static LinkedHashMap<String, IDiagnosticParameterElement> dbClassLoadIdentifiableDiagnosticParameterElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticParameterElement>> referingIds) {
		LinkedHashMap<String, IDiagnosticParameterElement> classes = new LinkedHashMap<String, IDiagnosticParameterElement>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					IDiagnosticParameterElement o = dbClassLoadCreateClassDiagnosticParameterElement(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticParameterElement>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			if (recurse) {
				for (IDiagnosticParameterElement o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Checks the cache first so an id already in memory yields the same instance and unsaved
	 * in-memory state is not overwritten. When no attribute list is given, the new object loads
	 * itself with its own query; otherwise it reads the current row. New objects are added to the
	 * cache.
	 */
	private static IDiagnosticParameterElement dbClassLoadCreateClassDiagnosticParameterElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticParameterElement o = (IDiagnosticParameterElement)accessor.getPersistentEntityCache().getEntity(DiagnosticParameterElement.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new DiagnosticParameterElement(tresosDB, id);
				} else {
					o = new DiagnosticParameterElement(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	
	@Override
	public boolean dbLoad()  throws TresosDBException {
		return dbLoad(null,null);
	}
	
	/**
	 * Loads the six scalar attributes, either from a row supplied by the caller or, when result or
	 * attributes is null, from a query of its own. It returns false if the row is missing or a SQL
	 * error occurs; those errors are queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			
		   // Both arguments are needed to read a supplied row, so missing either one means running
		   // the object's own select by id.
		   if (result == null || attributes == null) {
		   	ownQuery = true;
	
		   	PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticParameterElement_selectClassSingleAttributes");
		   	String[] attrs = { "category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize"  };
		   	try {
		   		if (stmnt == null) {
		   			stmnt = accessor.createPreparedStatement("DiagnosticParameterElement_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticParameterElement", "ID", null, attrs));
		   		}
		   		
		   	   // The attribute order must match the column order of the select built just above,
		   	   // because the index arithmetic below depends on it.
		   	   attributes = Arrays.asList(attrs);
		   	
		      stmnt.setLong(1, m_dbId);
		   	   result = accessor.executeQuery(stmnt);
		   	   
		   	   // next() moves to the only row; no row means the id no longer exists.
		   	   if (result == null || !result.next()) {
		   	   	return false;
		   	   }
		   	} catch (SQLException e) {
		   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		   		return false;
		   	} catch (TresosDBException e) {
		   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		   		return false;
		   	}
		   }
			
		   try {
		      // While this flag is set, dbSave returns at once and setShortName skips the parent
		      // rename. The setters below therefore only fill fields and do not write back or
		      // re-key the parent map.
		      m_dbLoop = true;
		      int idx;
			   
		      // Column 1 is ID and the attributes follow from column 2, so the column is the list
		      // index plus 2. For example, arraySize at index 3 is read from column 5.
		      idx = attributes.indexOf("category")+2;
		   	// A SQL NULL column is stored as an invalid attribute, not as a default value.
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setCategory(result.getString(idx)); } else { setCategoryInvalid(); }
		   	
		      idx = attributes.indexOf("uuid")+2;
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setUuid(result.getString(idx)); } else { setUuidInvalid(); }
		   	
		      idx = attributes.indexOf("shortName")+2;
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setShortName(result.getString(idx)); } else { setShortNameInvalid(); }
		   	
		      idx = attributes.indexOf("arraySize")+2;
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setArraySize(result.getLong(idx)); } else { setArraySizeInvalid(); }
		   	
		      idx = attributes.indexOf("bitOffset")+2;
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setBitOffset(result.getLong(idx)); } else { setBitOffsetInvalid(); }
		   	
		      idx = attributes.indexOf("parameterSize")+2;
		   	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) { setParameterSize(result.getLong(idx)); } else { setParameterSizeInvalid(); }
		   	
		   	// Only a result set opened here is closed; a caller's result set stays open for its
		   	// next rows.
		   	if (ownQuery) {
		      	result.close();
		   	}
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
		   } finally {
				// Reset in finally so an exception cannot leave the object stuck with write-back
				// disabled.
				m_dbLoop = false;
			}
		   
		   m_customAttributes = null;
		   
		   return true;
      }
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSubElement(false);
	   dbLoadDataElement(false);
	   dbLoadDiagnosticParameterIdent(false);
	   dbLoadDiagnosticParameterElement(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Writes only when the object is already bound and has a row; unsaved objects are left for
		// an explicit dbSave(tresosDB).
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setters called during dbLoad land here and must not write back the values just read.
		if (m_dbLoop)
			return;
		
		if (tresosDB != null) {
			if (m_tresosDB != null) {
				if (tresosDB != m_tresosDB && m_dbId >= 0) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
				}
			}
		}
		
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An object that already has a row is not rewritten when saved again into its own
		// database, unless only its links are asked for.
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// A parent bound to a different database, or to none, would leave the foreign keys
		// pointing at rows that are not in this database.
		IEntity entity = (IEntity)modelGetParent();
		if (entity != null) {
			if (entity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
				
		try {
			
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
			
				// With refs == DB_SAVE_ASSOCIATIONS only the links to children and parents are written. This needs
				// the row to exist already.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					
				    dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
				    dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				    dbSaveDiagnosticParameterIdent(DB_SAVE_ASSOCIATIONS);
				    dbSaveDiagnosticParameterElement(DB_SAVE_ASSOCIATIONS);
					
				} else if (m_dbId < 0) {
					// Parameters 1 to 6 follow the column array order; an invalid attribute is
					// written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterElement_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterElement_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticParameterElement", null, new String[] { "category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize" }));			
				   		} 
						
						if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory()); else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if (isUuidValid()) insertSingleAttributes.setString(2, getUuid()); else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName()); else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isArraySizeValid()) insertSingleAttributes.setLong(4, getArraySize()); else insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						if (isBitOffsetValid()) insertSingleAttributes.setLong(5, getBitOffset()); else insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isParameterSizeValid()) insertSingleAttributes.setLong(6, getParameterSize()); else insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
	
						// Exactly one inserted row is expected, and the new key is then read with
						// queryId. Any other count queues an error and returns, and finally rolls
						// back the transaction if it was started here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
				   		} else {
				   			m_dbId = accessor.queryId();
				   		}
				   	} catch (TresosDBException e) {
				   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				   		return;
				   	}
				   	
					dbSaveCustomAttributes();
				   	
				   	// The object is put in the cache right after it gets an id, so loaders that
				   	// run while saving the children find this instance instead of building a copy.
				   	accessor.getPersistentEntityCache().addEntity(this);
				   	
				    // Children are saved as entities first so they have ids before any link update
				    // needs them.
				    dbSaveSubElement(DB_SAVE_ENTITY);
				    dbSaveDataElement(DB_SAVE_ENTITY);
				    
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticParameterIdent(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticParameterElement(DB_SAVE_ASSOCIATIONS);
					}
					
				} else {
					// Same column order as the insert, with parameter 7 being the ID used in the
					// where clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterElement_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterElement_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticParameterElement", "ID", null, new String[] { "category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize" }));
				   		}
						
						if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory()); else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if (isUuidValid()) updateSingleAttributes.setString(2, getUuid()); else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName()); else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (isArraySizeValid()) updateSingleAttributes.setLong(4, getArraySize()); else updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						if (isBitOffsetValid()) updateSingleAttributes.setLong(5, getBitOffset()); else updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isParameterSizeValid()) updateSingleAttributes.setLong(6, getParameterSize()); else updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
	
			   			updateSingleAttributes.setLong(7, m_dbId);
			   			
			   			if (accessor.executeUpdate(updateSingleAttributes) != 1) {
			   				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticParameterElement"));
			   				return;
			   			}
				   	} catch (TresosDBException e) {
				   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				   		return;
				   	}
				}
				
				// Committed only by the call that began the transaction; an outer caller's
				// transaction is left for that caller.
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Detaches all relations first, which may delete children through their own parent-unset path,
	 * then removes custom attributes and the row. A failed row delete is queued, and the object is
	 * still removed from the cache and unbound.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
	    // Clearing the parents sets the parent field before calling dbDelete again from inside.
	    // The nested call's own unset then finds nothing to clear and returns, so the recursion
	    // ends after one level.
	    unsetAllSubElement();
	    unsetAllDataElement();
	    unsetAllDiagnosticParameterIdent();
	    unsetAllDiagnosticParameterElement();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				
				
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticParameterElement_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("DiagnosticParameterElement_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticParameterElement", "ID"));
				   	}
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
			   	} catch (TresosDBException e) {
			   		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			   	}

				
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After this the object is plain in-memory data again: it has no database and id -1, so
		// later setters will not write.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Stores the value, sets bit 0x01 and writes through; dbSave skips the write unless the object
	 * already has a row.
	 */
	@Override
	public synchronized void setArraySize(long arraySize) throws TresosDBException {
		m_arraySize = arraySize;
		m_validMask |= 0x01L;
		dbSave();
	}
	
	@Override
	public synchronized long getArraySize() {
		return m_arraySize;
	}
	
	@Override
	public synchronized long getValidArraySize() throws TresosDBException {
		if (!isArraySizeValid()) throw newInvalidQueryException("ArraySize");
		return getArraySize();
	}
	
	@Override
	public synchronized boolean isArraySizeValid() {
		return (m_validMask & 0x01L ) == 0x01L;
	}

	@Override
	public synchronized boolean isArraySizeOptional() {
		return true;
	}
	
	/**
	 * Clears only bit 0x01; the old value stays in the field but is written as NULL on the next
	 * save.
	 */
	@Override
	public synchronized void setArraySizeInvalid() throws TresosDBException {
		m_validMask &= ~0x01L;
		dbSave();
	}

	/**
	 * Same pattern as arraySize, using bit 0x02.
	 */
	@Override
	public synchronized void setBitOffset(long bitOffset) throws TresosDBException {
		m_bitOffset = bitOffset;
		m_validMask |= 0x02L;
		dbSave();
	}
	
	@Override
	public synchronized long getBitOffset() {
		return m_bitOffset;
	}
	
	@Override
	public synchronized long getValidBitOffset() throws TresosDBException {
		if (!isBitOffsetValid()) throw newInvalidQueryException("BitOffset");
		return getBitOffset();
	}
	
	@Override
	public synchronized boolean isBitOffsetValid() {
		return (m_validMask & 0x02L ) == 0x02L;
	}

	@Override
	public synchronized boolean isBitOffsetOptional() {
		return true;
	}
	
	@Override
	public synchronized void setBitOffsetInvalid() throws TresosDBException {
		m_validMask &= ~0x02L;
		dbSave();
	}

	/**
	 * Same pattern as arraySize, using bit 0x04.
	 */
	@Override
	public synchronized void setParameterSize(long parameterSize) throws TresosDBException {
		m_parameterSize = parameterSize;
		m_validMask |= 0x04L;
		dbSave();
	}
	
	@Override
	public synchronized long getParameterSize() {
		return m_parameterSize;
	}
	
	@Override
	public synchronized long getValidParameterSize() throws TresosDBException {
		if (!isParameterSizeValid()) throw newInvalidQueryException("ParameterSize");
		return getParameterSize();
	}
	
	@Override
	public synchronized boolean isParameterSizeValid() {
		return (m_validMask & 0x04L ) == 0x04L;
	}

	@Override
	public synchronized boolean isParameterSizeOptional() {
		return true;
	}
	
	@Override
	public synchronized void setParameterSizeInvalid() throws TresosDBException {
		m_validMask &= ~0x04L;
		dbSave();
	}

	/**
	 * Children keyed by short name, in insertion order. It stays null until first loaded or
	 * created and is always made non-null by dbLoadSubElement.
	 */
	private LinkedHashMap<String, IDiagnosticParameterElement> m_subElements = null;

	private IDiagnosticDataElement m_dataElement = null;

	/**
	 * The two parent fields are alternatives; modelGetParent checks this one first.
	 */
	private IDiagnosticParameterIdent m_diagnosticParameterIdent = null;

	private IDiagnosticParameterElement m_diagnosticParameterElement = null;

    /**
     * Replaces all children. The current ones are copied to a list first because each removal
     * changes the map behind the view being walked.
     */
    protected void setSubElements_(Map<String, IDiagnosticParameterElement> subElements) {
		Map<String, ? extends IDiagnosticParameterElement> entities = getSubElements();
    		if (entities != null) {
			for (IDiagnosticParameterElement entity : new ArrayList<IDiagnosticParameterElement>(entities.values())) {
				removeSubElement(entity);
			}
		}
		if (subElements != null) {
			for (IDiagnosticParameterElement entity : subElements.values()) {
				addSubElement(entity);
			}
		}
	}
    
    /**
     * Returns the live internal map through an unchecked cast, not a read-only view.
     */
    protected LinkedHashMap<String, DiagnosticParameterElement> getSubElements_() {
		dbLoadSubElement(false);
		return (LinkedHashMap)m_subElements;
	}

	@Override
	public void addSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName())) {
			if (m_subElements.get(subElement.getShortName()) == subElement) return; 
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_subElements.get(subElement.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + subElement.getShortName() + " already exists in " + existing.modelGetAsPath());
		}
		
		checkAddSubElement(subElement);
		
		((DiagnosticParameterElement)subElement).nonRecursiveSetDiagnosticParameterElement(this);
	}
	
	/**
	 * Skips all checks and back-links; it is meant to be called from the child's parent setter,
	 * which has already updated the child side.
	 */
	public void nonRecursiveAddSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		dbLoadSubElement(false);
		
		m_subElements.put(subElement.getShortName(), subElement);
		dbSetSubElement(subElement);
		
		// Drops cached short-name lookups, which no longer match the map after a change.
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is already in a database without a parent, a child from another
	 * database, and, through the inherited short-name check, a name clash.
	 */
	private void checkAddSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		if (subElement == null) return;
        IClassEntity parent = ((IClassEntity)subElement).modelGetParent();
        if (subElement.dbGetTresosDB() != null) {
        	if (parent == null) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        	}
        }
        if (this.dbGetTresosDB() != null) {
        	if (subElement.dbGetTresosDB() != null) {
	        	if (this.dbGetTresosDB() != subElement.dbGetTresosDB()) {
	        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	        	}
        	}
        }
        if (subElement instanceof IIdentifiableClassEntity) {
        	checkAddNewShortNameChild((IIdentifiableClassEntity)subElement);
        }
	}

	@Override
	public void removeSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		
		if (m_subElements.containsKey(subElement.getShortName())){
			m_subElements.remove(subElement.getShortName());
			subElement.setDiagnosticParameterElement(null);
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}

	/**
	 * Used when a child switches parents: it drops the entry and the link but does not touch the
	 * child's own parent field.
	 */
	public void nonRecursiveRemoveSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		
		if (m_subElements.containsKey(subElement.getShortName())){
			m_subElements.remove(subElement.getShortName());
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renameSubElement(IDiagnosticParameterElement subElement, String newShortName) throws TresosDBException {
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSubElement(false);
		
		if (m_subElements.get(subElement.getShortName()) != subElement) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		if (m_subElements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		LinkedHashMap<String, IDiagnosticParameterElement> newSubElements = new LinkedHashMap<String, IDiagnosticParameterElement>(m_subElements.size());
		for (IDiagnosticParameterElement child : m_subElements.values()) {
			String shortname = (child == subElement ? newShortName : child.getShortName());
			newSubElements.put(shortname, child);
		}
		
		m_subElements = newSubElements;
		
		clearShortNameCache();
	}
	
	/**
	 * Detaching each child removes it from m_subElements through the callback, so the values are
	 * copied to a list first, and the final clear drops anything left.
	 */
	protected void unsetAllSubElement() throws TresosDBException {
		dbLoadSubElement(false);
		if (m_subElements == null) return;
		for (IDiagnosticParameterElement subElement : new ArrayList<IDiagnosticParameterElement>(m_subElements.values())) {
			subElement.setDiagnosticParameterElement(null);
			dbUnsetSubElement(subElement);
		}
		m_subElements.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IDiagnosticParameterElement> getSubElements() throws TresosDBException {
		dbLoadSubElement(false);
		return Collections.<String, IDiagnosticParameterElement>unmodifiableMap(m_subElements);
	}
	
	@Override
	public boolean isSubElementOptional() {
		return true;
	}
	
	private void dbSetSubElement(IDiagnosticParameterElement subElement) throws TresosDBException {
		dbSetSubElement(subElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key row already points at this element, whether written here or found
	 * by a load. It keeps the link update from running twice.
	 */
	private HashSet<IDiagnosticParameterElement> m_dbIsSetSubElements = new HashSet<IDiagnosticParameterElement>(4);
	
	/**
	 * Does nothing while this element has no row. A child without a row is saved first so it has
	 * an id; a child that has one is saved again only for association passes. The link is stored
	 * on the child's row, whose SubElement_ID column is set to this id. Errors are queued, and a
	 * failed child is not marked as linked.
	 */
	private void dbSetSubElement(IDiagnosticParameterElement subElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!subElement.dbIsPersistent()) {
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);
				}
				
				if (!m_dbIsSetSubElements.contains(subElement)) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbSetSubElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticParameterElement_dbSetSubElement", accessor.createUpdateRow("DIA2_DiagnosticParameterElement", "ID", null, new String[] { "DiagnosticParameterElement_SubElement_ID" } ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSubElements.add(subElement);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Sets the child's foreign key column back to NULL, but only if a link was recorded and both
	 * sides still exist. The tracking entry is removed in every case.
	 */
	private void dbUnsetSubElement(IDiagnosticParameterElement subElement) {
		if (dbIsPersistent() && subElement.dbIsPersistent()) {
			if (m_dbIsSetSubElements.contains(subElement)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = subElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbSetSubElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticParameterElement_dbSetSubElement", accessor.createUpdateRow("DIA2_DiagnosticParameterElement", "ID", null, new String[] { "DiagnosticParameterElement_SubElement_ID" } ));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetSubElements.remove(subElement);
	}
	
	/**
	 * One query returns child rows together with their parent id and sorts each child into its
	 * parent's map, whether that parent is this element or another cached one. Cache flag 0 then
	 * marks the relation as loaded for every element. With recurse, the map is dropped and
	 * everything is read again.
	 */
	protected void dbLoadSubElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The flag is set per type, so another element's load may already have filled this
				// map; if nothing belonged to this element, the map is still null and becomes
				// empty.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_subElements == null) {
							m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
						}
						return;
					}
					m_subElements = null;
				}
				
				List<String> dbLoadAttributesSubElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize" });
				
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbLoadSubElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElement_dbLoadSubElement", accessor.createSelectRow("DIA2_DiagnosticParameterElement", "ID", null, "DiagnosticParameterElement_SubElement_ID", dbLoadAttributesSubElement.toArray(new String[dbLoadAttributesSubElement.size()])));
					}
					
					List<Pair<Long,IDiagnosticParameterElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticParameterElement>>();
					DiagnosticParameterElement.dbClassLoadIdentifiableDiagnosticParameterElement(m_tresosDB, query, dbLoadAttributesSubElement, recurse, referencedIds);
					
					boolean classLoaded = false;
					for (Pair<Long,IDiagnosticParameterElement> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// For example, with rows for child A referring to 7 and child B referring
						// to 9, when this element is 7, A goes into this map and B into element
						// 9's map.
						if (id == m_dbId) {
							if (m_subElements == null) {
								m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
							}
							m_subElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSubElements.add(entry.getLast());
						} else {
							IDiagnosticParameterElement other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id); 
							// A parent missing from the cache triggers at most one full table load
							// per call, after which the lookup is tried again.
							if (other == null && !classLoaded) {
								DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, false);
								classLoaded = true;
								other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticParameterElement) {
								if (((DiagnosticParameterElement)other).m_subElements == null) {
									((DiagnosticParameterElement)other).m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
								}
								((DiagnosticParameterElement)other).m_subElements.put(entry.getLast().getShortName(), entry.getLast());
								((DiagnosticParameterElement)other).m_dbIsSetSubElements.add(entry.getLast());
							}
						}
					}
					
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Unsaved elements never reach the query, so they get an empty map here. The lock makes
		// sure concurrent callers share one map.
		if (m_subElements == null) {
			synchronized (this) {
				if (m_subElements == null) {
					m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
				}
			}
		}
	}
	
	/**
	 * Writes the link of every child in memory; a map that was never created means there is
	 * nothing to write.
	 */
	protected void dbSaveSubElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			
			if (m_subElements != null) {
				for(IDiagnosticParameterElement o : m_subElements.values()) {
					dbSetSubElement(o, ref);	
				}
			} else m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
		}
	}

    protected void setDataElement_( IDiagnosticDataElement dataElement) {
		setDataElement(dataElement);
	}

    protected DiagnosticDataElement getDataElement_()  {
		dbLoadDataElement(false);
		return (DiagnosticDataElement)m_dataElement;
	}

	@Override
	public void setDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		dbLoadDataElement(false);
		
		if (m_dataElement == dataElement) return;
		
		checkSetDataElement( dataElement);
		
		if (dataElement == null) {
			((DiagnosticDataElement)m_dataElement).nonRecursiveSetDiagnosticParameterElement(null);
		} else {
			((DiagnosticDataElement)dataElement).nonRecursiveSetDiagnosticParameterElement(this);
		}
	}
	
	/**
	 * Assigns the field without checks. Only a non-null element gets its link written; clearing
	 * writes nothing here.
	 */
	public void nonRecursiveSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		dbLoadDataElement(false);
		
		if (m_dataElement == dataElement) return;
		
		m_dataElement = dataElement;
		if (m_dataElement != null) {
			dbSetDataElement(m_dataElement);
		}
		
		clearShortNameCache();
	}

	/**
	 * Same rules as checkAddSubElement: no persisted root entities, no entities from another
	 * database, and no short-name clash.
	 */
	private void checkSetDataElement( IDiagnosticDataElement dataElement) throws TresosDBException {
		if (dataElement == null) return;
        IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
        if (dataElement.dbGetTresosDB() != null) {
        	if (parent == null) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        	}
        }
        if (this.dbGetTresosDB() != null) {
        	if (dataElement.dbGetTresosDB() != null) {
	        	if (this.dbGetTresosDB() != dataElement.dbGetTresosDB()) {
	        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	        	}
        	}
        }
        if (dataElement instanceof IIdentifiableClassEntity) {
        	checkAddNewShortNameChild((IIdentifiableClassEntity)dataElement);
        }
	}

	/**
	 * Clearing the only data element is the whole of unsetting this relation.
	 */
	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
    }

	@Override
	public IDiagnosticDataElement getDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		return m_dataElement;
	}
	
	@Override
	public IDiagnosticDataElement getValidDataElement() throws TresosDBException {
		if (!isDataElementValid()) throw newInvalidQueryException("DataElement");
		return getDataElement();
	}
	
	@Override
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		return m_dataElement != null;
	}
	
	@Override
	public boolean isDataElementOptional() {
		return true;
	}
	
	private void dbSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	/**
	 * The link lives on the data element's row: its
	 * DiagnosticDataElement_DiagnosticParameterElement_ID column is set to this id. The data
	 * element is saved first if it has no row yet.
	 */
	private void dbSetDataElement(IDiagnosticDataElement dataElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!dataElement.dbIsPersistent()) {
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				}
				
				long otherId = dataElement.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbSetDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElement_dbSetDataElement", accessor.createUpdateRow("DIA2_DiagnosticDataElement", "ID", null, new String[] { "DiagnosticDataElement_DiagnosticParameterElement_ID" } ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Uses cache flag 1. One query fetches every data element with its owning parameter element
	 * and assigns each to its owner found in the cache. This element's field is cleared first, so
	 * it ends up null when no row points to it; if two rows point to the same owner, the last one
	 * wins.
	 */
	protected void dbLoadDataElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 1)) {
						return;
					}
				}
				
				// These columns belong to the data element table, not to this one.
				List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize" });
				
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbLoadDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElement_dbLoadDataElement", accessor.createSelectRow("DIA2_DiagnosticDataElement", "ID", null, "DiagnosticDataElement_DiagnosticParameterElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					}
					
					List<Pair<Long,IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataElement>>();
					DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
					
					m_dataElement = null;
					boolean classLoaded = false;
					for (Pair<Long,IDiagnosticDataElement> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticParameterElement other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id); 
						if (other == null && !classLoaded) {
							DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, false);
							classLoaded = true;
							other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DiagnosticParameterElement) {
							((DiagnosticParameterElement)other).m_dataElement = referencedId.getLast();
						}
					}
					
				   	cache.setLoaded(dbGetType(), 1);
				   	clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes the link only when a data element is present.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataElement != null) {
				dbSetDataElement(m_dataElement, ref);
			}
		}
	}

    protected void setDiagnosticParameterIdent_( IDiagnosticParameterIdent diagnosticParameterIdent) {
		setDiagnosticParameterIdent(diagnosticParameterIdent);
	}

    protected DiagnosticParameterIdent getDiagnosticParameterIdent_()  {
		dbLoadDiagnosticParameterIdent(false);
		return (DiagnosticParameterIdent)m_diagnosticParameterIdent;
	}

	@Override
	public void setDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException {
		dbLoadDiagnosticParameterIdent(false);
		
		if (m_diagnosticParameterIdent == diagnosticParameterIdent) return;
		
		checkSetDiagnosticParameterIdent(diagnosticParameterIdent);
		
		nonRecursiveSetDiagnosticParameterIdent(diagnosticParameterIdent);

	}
	
	/**
	 * First leaves the old parent's child map. With null, it clears the field and then deletes
	 * this element from the database before unbinding it; the field is cleared first so the nested
	 * delete finds no parent and stops. With a new parent, it joins that parent's child map and
	 * takes over the parent's database.
	 */
	public void nonRecursiveSetDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException {
		dbLoadDiagnosticParameterIdent(false);
		
		if (m_diagnosticParameterIdent == diagnosticParameterIdent) return;
		
		IDiagnosticParameterIdent old = m_diagnosticParameterIdent;
		if (old instanceof DiagnosticParameterIdent) {
			((DiagnosticParameterIdent)old).nonRecursiveRemoveSubElement(this);
		}
		
		if (diagnosticParameterIdent == null) {
			m_diagnosticParameterIdent = null;
			dbUnsetDiagnosticParameterIdent(old);
			dbSetTresosDB(null);
		}
		
		m_diagnosticParameterIdent = diagnosticParameterIdent;
		
		if (m_diagnosticParameterIdent != null) {
			if (m_diagnosticParameterIdent instanceof DiagnosticParameterIdent) {
				((DiagnosticParameterIdent)m_diagnosticParameterIdent).nonRecursiveAddSubElement(this);
			}
			
			// The database is taken from the new parent, so a detached element added under a
			// persisted parent becomes bound to it.
			dbSetTresosDB(m_diagnosticParameterIdent.dbGetTresosDB());
			dbSetDiagnosticParameterIdent(m_diagnosticParameterIdent);
		}
	}

	/**
	 * A root element, bound to a database but without a parent, may not be given one. The new
	 * parent must be in the same database if both are bound.
	 */
	private void checkSetDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException {
		if (diagnosticParameterIdent == null) return;
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
       		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
        	if (diagnosticParameterIdent.dbGetTresosDB() != null) {
	        	if (this.dbGetTresosDB() != diagnosticParameterIdent.dbGetTresosDB()) {
	        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	        	}
        	}
        }
	}

	/**
	 * Going through the public setter means a parent that is already null returns at once, which
	 * is what stops the nested call during dbDelete.
	 */
	protected void unsetAllDiagnosticParameterIdent() throws TresosDBException {
		setDiagnosticParameterIdent(null);
    }

	@Override
	public IDiagnosticParameterIdent getDiagnosticParameterIdent() throws TresosDBException {
		dbLoadDiagnosticParameterIdent(false);
		return m_diagnosticParameterIdent;
	}
	
	@Override
	public IDiagnosticParameterIdent getValidDiagnosticParameterIdent() throws TresosDBException {
		if (!isDiagnosticParameterIdentValid()) throw newInvalidQueryException("DiagnosticParameterIdent");
		return getDiagnosticParameterIdent();
	}
	
	@Override
	public boolean isDiagnosticParameterIdentValid() throws TresosDBException {
		return getDiagnosticParameterIdent() != null;
	}
	
	@Override
	public boolean isDiagnosticParameterIdentOptional() {
		return true;
	}
	
	private void dbSetDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) throws TresosDBException {
		dbSetDiagnosticParameterIdent(diagnosticParameterIdent, DB_SAVE_BOTH);
	}
	
	private void dbSetDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent, int ref) throws TresosDBException {
	
	}
	
	/**
	 * Clearing the parent removes the element from the database; the argument is not used.
	 */
	private void dbUnsetDiagnosticParameterIdent(IDiagnosticParameterIdent diagnosticParameterIdent) {
		dbDelete();
	}
	
	/**
	 * Uses cache flag 2. A join matches ident rows to element rows through the element's
	 * DiagnosticParameterIdent_SubElement_ID column, and each pair gives an element id and its
	 * ident. Every matched element in the cache gets its parent assigned; this element's field is
	 * cleared first, so it stays null without a match.
	 */
	protected void dbLoadDiagnosticParameterIdent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 2)) {
						return;
					}
				}
				
				List<String> dbLoadAttributesDiagnosticParameterIdent = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbLoadDiagnosticParameterIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElement_dbLoadDiagnosticParameterIdent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameterIdent", "ID", null, "DIA2_DiagnosticParameterElement", "ID", "DiagnosticParameterIdent_SubElement_ID", dbLoadAttributesDiagnosticParameterIdent.toArray(new String[dbLoadAttributesDiagnosticParameterIdent.size()])));
					}
					
					List<Pair<Long,IDiagnosticParameterIdent>> referencedIds = new ArrayList<Pair<Long,IDiagnosticParameterIdent>>();
					DiagnosticParameterIdent.dbClassLoadDiagnosticParameterIdent(m_tresosDB, query, dbLoadAttributesDiagnosticParameterIdent, recurse, referencedIds);
					
					m_diagnosticParameterIdent = null;
					boolean classLoaded = false;
					for (Pair<Long,IDiagnosticParameterIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticParameterElement other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id); 
						if (other == null && !classLoaded) {
							DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, false);
							classLoaded = true;
							other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DiagnosticParameterElement) {
							((DiagnosticParameterElement)other).m_diagnosticParameterIdent = referencedId.getLast();
						}
					}
					
				   	cache.setLoaded(dbGetType(), 2);
				   	clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveDiagnosticParameterIdent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_diagnosticParameterIdent != null) {
				dbSetDiagnosticParameterIdent(m_diagnosticParameterIdent, ref);
			}
		}
	}

    protected void setDiagnosticParameterElement_( IDiagnosticParameterElement diagnosticParameterElement) {
		setDiagnosticParameterElement(diagnosticParameterElement);
	}

    protected DiagnosticParameterElement getDiagnosticParameterElement_()  {
		dbLoadDiagnosticParameterElement(false);
		return (DiagnosticParameterElement)m_diagnosticParameterElement;
	}

	/**
	 * Same flow as the ident setter, but for an element parent: checks, then the non-recursive
	 * move.
	 */
	@Override
	public void setDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
		dbLoadDiagnosticParameterElement(false);
		
		if (m_diagnosticParameterElement == diagnosticParameterElement) return;
		
		checkSetDiagnosticParameterElement(diagnosticParameterElement);
		
		nonRecursiveSetDiagnosticParameterElement(diagnosticParameterElement);

	}
	
	/**
	 * Mirrors the ident version: leave the old parent's map; with null, delete this element from
	 * the database after clearing the field; otherwise join the new parent's map and take its
	 * database.
	 */
	public void nonRecursiveSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
		dbLoadDiagnosticParameterElement(false);
		
		if (m_diagnosticParameterElement == diagnosticParameterElement) return;
		
		IDiagnosticParameterElement old = m_diagnosticParameterElement;
		if (old instanceof DiagnosticParameterElement) {
			((DiagnosticParameterElement)old).nonRecursiveRemoveSubElement(this);
		}
		
		if (diagnosticParameterElement == null) {
			m_diagnosticParameterElement = null;
			dbUnsetDiagnosticParameterElement(old);
			dbSetTresosDB(null);
		}
		
		m_diagnosticParameterElement = diagnosticParameterElement;
		
		if (m_diagnosticParameterElement != null) {
			if (m_diagnosticParameterElement instanceof DiagnosticParameterElement) {
				((DiagnosticParameterElement)m_diagnosticParameterElement).nonRecursiveAddSubElement(this);
			}
			
			dbSetTresosDB(m_diagnosticParameterElement.dbGetTresosDB());
			dbSetDiagnosticParameterElement(m_diagnosticParameterElement);
		}
	}

	/**
	 * Same rules as for an ident parent: no parent for a persisted root, and no link across
	 * databases.
	 */
	private void checkSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
		if (diagnosticParameterElement == null) return;
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
       		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null) {
        	if (diagnosticParameterElement.dbGetTresosDB() != null) {
	        	if (this.dbGetTresosDB() != diagnosticParameterElement.dbGetTresosDB()) {
	        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	        	}
        	}
        }
	}

	protected void unsetAllDiagnosticParameterElement() throws TresosDBException {
		setDiagnosticParameterElement(null);
    }

	@Override
	public IDiagnosticParameterElement getDiagnosticParameterElement() throws TresosDBException {
		dbLoadDiagnosticParameterElement(false);
		return m_diagnosticParameterElement;
	}
	
	@Override
	public IDiagnosticParameterElement getValidDiagnosticParameterElement() throws TresosDBException {
		if (!isDiagnosticParameterElementValid()) throw newInvalidQueryException("DiagnosticParameterElement");
		return getDiagnosticParameterElement();
	}
	
	@Override
	public boolean isDiagnosticParameterElementValid() throws TresosDBException {
		return getDiagnosticParameterElement() != null;
	}
	
	@Override
	public boolean isDiagnosticParameterElementOptional() {
		return true;
	}
	
	private void dbSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) throws TresosDBException {
		dbSetDiagnosticParameterElement(diagnosticParameterElement, DB_SAVE_BOTH);
	}
	
	private void dbSetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement, int ref) throws TresosDBException {
	
	}
	
	private void dbUnsetDiagnosticParameterElement(IDiagnosticParameterElement diagnosticParameterElement) {
		dbDelete();
	}
	
	/**
	 * Uses cache flag 3. A self-join on DiagnosticParameterElement_SubElement_ID pairs each child
	 * id with its parent element, and each cached child gets that parent. This element's field is
	 * cleared first.
	 */
	protected void dbLoadDiagnosticParameterElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 3)) {
						return;
					}
				}
				
				List<String> dbLoadAttributesDiagnosticParameterElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize" });
				
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticParameterElement_dbLoadDiagnosticParameterElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticParameterElement_dbLoadDiagnosticParameterElement", accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameterElement", "ID", null, "DIA2_DiagnosticParameterElement", "ID", "DiagnosticParameterElement_SubElement_ID", dbLoadAttributesDiagnosticParameterElement.toArray(new String[dbLoadAttributesDiagnosticParameterElement.size()])));
					}
					
					List<Pair<Long,IDiagnosticParameterElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticParameterElement>>();
					DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, query, dbLoadAttributesDiagnosticParameterElement, recurse, referencedIds);
					
					m_diagnosticParameterElement = null;
					boolean classLoaded = false;
					for (Pair<Long,IDiagnosticParameterElement> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticParameterElement other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id); 
						if (other == null && !classLoaded) {
							DiagnosticParameterElement.dbClassLoadDiagnosticParameterElement(m_tresosDB, false);
							classLoaded = true;
							other = (IDiagnosticParameterElement)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DiagnosticParameterElement) {
							((DiagnosticParameterElement)other).m_diagnosticParameterElement = referencedId.getLast();
						}
					}
					
				   	cache.setLoaded(dbGetType(), 3);
				   	clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveDiagnosticParameterElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_diagnosticParameterElement != null) {
				dbSetDiagnosticParameterElement(m_diagnosticParameterElement, ref);
			}
		}
	}

	/**
	 * A static list of thirteen interface types; none of the methods shown here reads it.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IDiagnosticDataIdentifier.class,
			IDiagnosticExtendedDataRecord.class,
			IDiagnosticInfoType.class,
			IDiagnosticParameter.class,
			IDiagnosticParameterElement.class,
			IDiagnosticParameterIdent.class,
			IDiagnosticParameterIdentifier.class,
			IDiagnosticRequestRoutineResults.class,
			IDiagnosticRoutine.class,
			IDiagnosticStartRoutine.class,
			IDiagnosticStopRoutine.class
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getDiagnosticParameterIdent();
		if (parent != null) return parent;
		parent = (IClassEntity)getDiagnosticParameterElement();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticParameterElement();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IDiagnosticParameterElement) 
			if (entity.modelGetParent() == this) 
				return "subElement";
		if (entity instanceof IDiagnosticDataElement)
			if (getDataElement() == entity)
				return "dataElement";
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built on first use and shared by all instances, which is why it is read-only.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames;
			modelChildNames = Arrays.asList(
				"subElement",
				"dataElement"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSubElements_().values());
		IClassEntity dataElement = (IClassEntity)getDataElement();
		if (dataElement != null) {
			results.add(dataElement);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "subElement":
			results.addAll(getSubElements_().values());
			break;
		case "dataElement":
			IClassEntity dataElement = (IClassEntity)getDataElement();
			if (dataElement != null) {
				results.add(dataElement);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "subElement":
			if (!(child instanceof IDiagnosticParameterElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDiagnosticParameterElement.class.getSimpleName());
			addSubElement((IDiagnosticParameterElement)child);
			break;
		case "dataElement":
			if (!(child instanceof IDiagnosticDataElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDiagnosticDataElement.class.getSimpleName());
			setDataElement((IDiagnosticDataElement)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "subElement":
			if (!(child instanceof IDiagnosticParameterElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDiagnosticParameterElement.class.getSimpleName());
			removeSubElement((IDiagnosticParameterElement)child);
			break;
		case "dataElement":
			if (!(child instanceof IDiagnosticDataElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDiagnosticDataElement.class.getSimpleName());
			// The passed child is only type-checked; the current data element is cleared whatever
			// it is.
			setDataElement(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	/**
	 * subElement holds many children and dataElement holds at most one.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "subElement": return false;
		case "dataElement": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "subElement": return true;
		case "dataElement": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "subElement": return false;
		case "dataElement": return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "subElement": return IDiagnosticParameterElement.class;
		case "dataElement": return IDiagnosticDataElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames;
			modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"arraySize",
				"bitOffset",
				"parameterSize"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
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
		case "arraySize":
			if (isArraySizeValid()) {
				results.add(getArraySize());
			}
			break;
		case "bitOffset":
			if (isBitOffsetValid()) {
				results.add(getBitOffset());
			}
			break;
		case "parameterSize":
			if (isParameterSizeValid()) {
				results.add(getParameterSize());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Lists the valid attribute values in a fixed order, without names, so positions move when an
	 * attribute is invalid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isArraySizeValid()) {
			results.add(getArraySize());
		}
		if (isBitOffsetValid()) {
			results.add(getBitOffset());
		}
		if (isParameterSizeValid()) {
			results.add(getParameterSize());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategory((java.lang.String)value);
			break;
		case "uuid":
			setUuid((java.lang.String)value);
			break;
		case "shortName":
			setShortName((java.lang.String)value);
			break;
		case "arraySize":
			setArraySize((java.lang.Long)value);
			break;
		case "bitOffset":
			setBitOffset((java.lang.Long)value);
			break;
		case "parameterSize":
			setParameterSize((java.lang.Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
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
		case "arraySize":
			setArraySizeInvalid();
			break;
		case "bitOffset":
			setBitOffsetInvalid();
			break;
		case "parameterSize":
			setParameterSizeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category": return true;
		case "uuid": return true;
		case "shortName": return true;
		case "arraySize": return true;
		case "bitOffset": return true;
		case "parameterSize": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	/**
	 * Numeric attributes report the primitive long type, while modelAddAttribute expects a boxed
	 * Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category": return String.class;
		case "uuid": return String.class;
		case "shortName": return String.class;
		case "arraySize": return long.class;
		case "bitOffset": return long.class;
		case "parameterSize": return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticParameterElement(this, status);
			if (recursive) {
				for(IDiagnosticParameterElement child : getSubElements_().values()) {
					child.verify(verifier, true, status);
				}
				if (getDataElement() != null) {
					getDataElement().verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterElement"));
			} else {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterElement"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticParameterElement");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticParameterElement", attributeName);
	}

	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName) return;
		if (m_shortName != null && m_shortName.equals(shortName)) return;
		
		// With a parent, its child map is re-keyed first while holding the parent's lock, so a
		// name clash is rejected before this element's name changes. The ident parent takes
		// precedence over the element parent. During dbLoad the parent maps are built from the
		// names just read, so the rename is skipped.
		if (!m_dbLoop) {
			IEntity parent = getDiagnosticParameterIdent();
			if (parent != null) {
				if (parent instanceof DiagnosticParameterIdent) {
					synchronized(parent) {
						((DiagnosticParameterIdent)parent).renameSubElement(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + DiagnosticParameterIdent.class.getSimpleName());
				}
			} else {
				parent = getDiagnosticParameterElement();
				if (parent != null) {
					if (parent instanceof DiagnosticParameterElement) {
						synchronized(parent) {
							((DiagnosticParameterElement)parent).renameSubElement(this, shortName);
							super.setShortName(shortName);
						}
					} else {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + DiagnosticParameterElement.class.getSimpleName());
					}
				} else {
					super.setShortName(shortName);
				}
			}
		} else {
			super.setShortName(shortName);
		}
	}
}
