/*
 * Persists a diagnostic service instance as a row of table DIA2_DiagnosticCommonElement tagged
 * with DB_DISCRIMINATOR_VALUE, and exposes it through a generic model interface. Static
 * dbClassLoad methods run a prepared statement and turn each row into one cached instance per ID,
 * optionally pairing it with a referrer ID from the last column. dbLoad fills category, uuid and
 * shortName, dbSave inserts or updates the row inside a transaction opened only when none is
 * active, and dbDelete clears references first. The requestFileTransferClass reference is a
 * foreign-key column, loaded lazily for all instances of this type at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.requestfiletransfer;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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
 * Implementation of {@link IDiagnosticRequestFileTransfer}.
 */
public class DiagnosticRequestFileTransfer extends AbstractDiagnosticServiceInstance
      implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestFileTransfer,	IConstants, IModelElementNames
{
	/**
	 * Protected constructor for internal use.
	 */
	protected DiagnosticRequestFileTransfer() {
		// Used by newInstance: the entity gets a fresh random UUID but no short name, and no
		// database binding is set here, so it stays transient until dbSave(tresosDB) inserts it.
		setUuid(UUID.randomUUID().toString()); 
	}
	
	public DiagnosticRequestFileTransfer(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new instance gets its own random UUID, which dbSave writes to the uuid column on
		// insert.
		setUuid(UUID.randomUUID().toString());
	}
	
	//Returns the type of the interface, not the implementation class
     @Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestFileTransfer.class;
	}
	
	/**
	 * Database discriminator value.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestFileTransfer.class);
	
	/**
	 * @deprecated For internal use.
	 */
	@Deprecated
	public DiagnosticRequestFileTransfer(TresosDB tresosDB, long id) {
		// The database and ID are bound first because dbLoad throws TresosDBException when either
		// is unset; with no row given, the load issues its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @deprecated For internal use.
	 */
	@Deprecated
	public DiagnosticRequestFileTransfer(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Builds the entity from a row the caller has already positioned. dbLoad reads that row in
		// place instead of querying, and attributes gives the order of the attribute columns that
		// follow the ID and discriminator.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The inherited rebinding is skipped when the entity is already attached to the same database
	 * instance, compared by identity.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)  {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of DIA2_DiagnosticCommonElement whose type column matches this class. The
	 * ID-only select is built once and kept in the accessor under a fixed name. Because attributes
	 * is passed as null, each new instance is built with the (TresosDB, long) constructor and so
	 * runs its own dbLoad query.
	 */
	public static LinkedHashSet<IDiagnosticRequestFileTransfer> dbClassLoadDiagnosticRequestFileTransfer(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_selectIds");
		if (selectIds == null) {
			selectIds = 
			accessor.createPreparedStatement(
					"DiagnosticRequestFileTransfer_selectIds",
			accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestFileTransfer(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by its ID. A new prepared statement is created on every call rather than
	 * looked up by name. Returns null when binding the parameter fails or no row of a matching
	 * type comes back.
	 */
	public static IDiagnosticRequestFileTransfer dbClassLoadDiagnosticRequestFileTransfer(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticRequestFileTransfer_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestFileTransfer> loadedClasses = dbClassLoadDiagnosticRequestFileTransfer(tresosDB, selectClassById, null, recurse);
		// Only the first entity in row order is returned; an empty set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDiagnosticRequestFileTransfer> dbClassLoadDiagnosticRequestFileTransfer(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referrer list, so no extra ID column is read.
		return dbClassLoadDiagnosticRequestFileTransfer(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: rows are read while holding the accessor's lock, and entities come from
	 * dbClassLoadCreateClassDiagnosticRequestFileTransfer. When recurse is set, referenced
	 * entities are loaded afterwards, outside the lock. Failures are queued on tresosDB as
	 * FAILED_SELECT, and the set gathered so far is returned, so the result is never null.
	 */
	public static LinkedHashSet<IDiagnosticRequestFileTransfer> dbClassLoadDiagnosticRequestFileTransfer(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestFileTransfer>> referingIds) {
		LinkedHashSet<IDiagnosticRequestFileTransfer> classes = new LinkedHashSet<IDiagnosticRequestFileTransfer>();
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
				// A null result from executeQuery is treated as an empty result.
				if (result == null) {
					return classes;
				}
				// for takingReferingIds
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// When referingIds is given, the last column of each row holds the referring
				// entity's ID; its index equals the column count, read from the metadata once
				// before the loop. For example, with 7 columns result.getLong(7) is read.
				while (result.next()) {
					IDiagnosticRequestFileTransfer o = dbClassLoadCreateClassDiagnosticRequestFileTransfer(tresosDB, result, attributes);
					// A row whose discriminator maps to no class, or to a class that is not an
					// IDiagnosticRequestFileTransfer, comes back as null. It is skipped and leaves
					// no referrer pair.
					if (o == null) {
						continue;
					}
					// The cache hands out one instance per ID, so a row repeated by a join adds
					// the entity to the set once, while a referrer pair is still recorded for
					// every row.
					classes.add(o);
					
					// for takingReferingIds
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestFileTransfer>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced roles are loaded only after the lock block ends, once for each distinct
			// entity in the set.
			if (recurse) {
				for (IDiagnosticRequestFileTransfer o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// An SQLException from reading rows or metadata is queued rather than thrown, and
			// entities built before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
		
	/**
	 * Loads identifiable instances stored in table DIA2_DiagnosticCommonElement, keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestFileTransfer> dbClassLoadIdentifiableDiagnosticRequestFileTransfer(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestFileTransfer(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Loads identifiable instances stored in table DIA2_DiagnosticCommonElement, keyed by short name.
	 */
	public static LinkedHashMap<String, IDiagnosticRequestFileTransfer> dbClassLoadIdentifiableDiagnosticRequestFileTransfer(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRequestFileTransfer>> referingIds) {
		LinkedHashMap<String, IDiagnosticRequestFileTransfer> classes = new LinkedHashMap<String, IDiagnosticRequestFileTransfer>();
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
				if (result == null) {
					return classes;
				}
				// for takingReferingIds
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDiagnosticRequestFileTransfer o = dbClassLoadCreateClassDiagnosticRequestFileTransfer(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Entries are keyed by getShortName(). When two rows share a short name, the
					// later entity replaces the earlier value, while the key keeps its first
					// insertion position.
					classes.put(o.getShortName(), o);
					
					// for takingReferingIds
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestFileTransfer>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticRequestFileTransfer o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Turns the current row into an entity: column 1 is the ID and column 2 the discriminator,
	 * which the factory maps to a class. The PersistentEntityCache is consulted under
	 * AbstractDiagnosticCommonElement.class, so an entity already in memory for that ID is reused
	 * instead of being rebuilt.
	 */
	private static IDiagnosticRequestFileTransfer dbClassLoadCreateClassDiagnosticRequestFileTransfer(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also admits subclasses, so a row of a derived type is built with
			// that type's own constructor.
			if (type == null || !IDiagnosticRequestFileTransfer.class.isAssignableFrom(type)) {
				return null;
			}
			
			IDiagnosticRequestFileTransfer o = (IDiagnosticRequestFileTransfer)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// With no attribute list, the entity fetches its own row via dbLoad. With a
					// list, it reads the attribute columns from this same result row, so the
					// caller's list must match the query's column order.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class );
						o = (IDiagnosticRequestFileTransfer)c.newInstance(tresosDB, Long.valueOf(id));
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IDiagnosticRequestFileTransfer)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// Caching the new instance at once makes later rows and lookups with the same
					// ID return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor of the required
					// signature or an exception thrown inside the constructor, becomes an
					// unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override 
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own query for this entity's row.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{

		// Both the ID and the database must be set. An entity that was never saved, or that
		// dbDelete has reset to ID -1, fails here with CODE_INVALID_PARAMETER.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, the caller's row cannot be used. The row is then
			// selected by ID with the three attribute columns in the order of attrs, and
			// attributes is replaced by that order.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_selectClassSingleAttributes");
				String[] attrs = new String[]{
						"category",
						"uuid",
						"shortName",						};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"DiagnosticRequestFileTransfer_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the row; if no row exists for the ID, the method returns
					// false without queuing an error.
					if ((result == null) || !result.next()) {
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
		
			// Check discriminator
			try {
				// The type column must equal this class's discriminator exactly. A row of another
				// type is reported as INVALID_TYPE, and no attribute is assigned.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
				return false;
			}
			
			try {
				// m_dbLoop is set while the setters run, so dbSave returns at once if it is
				// reached during the load. The finally block clears the flag on every exit.
				m_dbLoop = true;
			
				// attribute columns follow the ID and discriminator columns
				int idx;
				
				
				
				// The column index is the attribute's list position plus 3, because JDBC columns
				// start at 1 and columns 1 and 2 hold the ID and discriminator. With [category,
				// uuid, shortName], category is column 3; with the four-name list of
				// dbLoadRequestFileTransferClass, it is column 4.
				idx = attributes.indexOf("category") + 3;
				// The test looks at the column's metadata type, not at this row's value. Only a
				// Types.NULL column marks the attribute invalid; an SQL NULL in a character column
				// reaches the setter as the null that getString returns.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}				
				
				
				
				
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}				
				
				
				
				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}				
	
				// Only a result opened here is closed. A row passed in stays open for the caller,
				// who may go on reading it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Loads the package, access permission and request-file-transfer-class roles, each without
	 * recursing into the loaded entities.
	 */
	@Override 
	public void dbLoadReferenced() throws TresosDBException {
		// Load REFERENCES role(s)
	
		
		dbLoadARPackage(false);
		
		
		dbLoadAccessPermission(false);
		
		
		dbLoadRequestFileTransferClass(false);
		
	}
	
	/**
	 * Writes only an entity that is already bound and has an ID; a transient entity is left alone,
	 * because there is no database to save it to yet.
	 */
	@Override 
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override 
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs selects what is written. DB_SAVE_ASSOCIATIONS alone rewrites only the reference columns
	 * of a persisted entity. Other values insert or update the attribute row, and an insert also
	 * writes the references when the ASSOCIATIONS bit is set.
	 */
	@Override 
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save reached while dbLoad is filling attributes returns at once, so loading does not
		// write the row back.
		if (m_dbLoop) {
			return;
		}

		// An entity already persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// At least one bit of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit tresosDB, saving an entity that already has an ID does nothing unless
		// refs is exactly DB_SAVE_ASSOCIATIONS.
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
		// A null argument means the database already bound. Otherwise the entity is bound to the
		// given database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
		// A parent must already be in the same database, so a child can be saved only after its
		// package. An entity without a parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is active. The commit, and the rollback in
		// finally, are likewise done only by the call that began it, so nested saves join the
		// caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Association-only saves need an existing row, because the reference columns are
			// written by an update keyed on this entity's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");	
				}
				
				
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				
				
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				
				
				dbSaveRequestFileTransferClass(DB_SAVE_ASSOCIATIONS);
				
			} else if (m_dbId < 0) {
				// Persist object in database
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_insertSingleAttributes");
				// Insert parameters: 1 is the discriminator, and 2 to 4 are category, uuid and
				// shortName in the order given to createInsertRow. An invalid attribute is stored
				// as SQL NULL of type VARCHAR.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticRequestFileTransfer_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{
										"category",
										"uuid",
										"shortName",										}));
					}
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					// Exactly one row must be inserted. Otherwise the error is queued and the
					// return skips the commit, so the finally block rolls back a transaction that
					// this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));				
						return;
					}
					// The generated key becomes this entity's ID; from here on m_dbId >= 0 marks
					// the entity as stored for the checks above.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
					return;
				}
			
				// Custom attributes are saved and the entity is cached only once the new ID is
				// known, because cache lookups such as the one in
				// dbClassLoadCreateClassDiagnosticRequestFileTransfer go by ID.
				dbSaveCustomAttributes();

				// Add this instance to the persistent object cache
				accessor.getPersistentEntityCache().addEntity(this);	
				// References are written after the row exists, because each one is an update on
				// this row's ID.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				
					
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					
					
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					
					
					dbSaveRequestFileTransferClass(DB_SAVE_ASSOCIATIONS);
					
				}
			} else {
				// The update binds the same four parameters as the insert, plus parameter 5, which
				// carries m_dbId to match the ID column. The discriminator is rewritten as well.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticRequestFileTransfer_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{
										"category",
										"uuid",
										"shortName",										}));
					}
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					updateSingleAttributes.setLong(5, m_dbId);
	
					// An update that touches any count of rows other than one, such as 0 when the
					// row has been removed behind this object, is queued as FAILED_UPDATE. A
					// transaction begun by this call is then rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));				
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
		} finally {
			// Reached on every exit: if this call began the transaction and it is still open after
			// an early return or an SQLException, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override 
	public void dbDelete() throws TresosDBException {
		// Nothing is done for an entity that was never stored or has already been deleted.
		if (dbIsPersistent() == false) {
			return;
		}

		// References are cleared while the row still exists, so their column updates still find a
		// row. The package is unset last, and the persistence check is repeated after it.
		unsetAllAccessPermission();
		
		unsetAllRequestFileTransferClass();
			
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) {
			return;
		}
	
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticRequestFileTransfer_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
							
				removeSingleAttributes.setLong(1, m_dbId);

				// The count of deleted rows is not checked. A TresosDBException from the delete is
				// queued, and execution continues to the commit.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
			}
		

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Remove this instance from the persistent object cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// The cache entry was removed above, whatever the delete's outcome. Unbinding and
		// resetting the ID to -1 makes dbLoad reject this object, and lets a later
		// dbSave(tresosDB) take the insert branch.
		m_tresosDB = null;
		m_dbId = -1;

	}

	@Override 
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whichever database the entity is bound to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * In-memory value of the requestFileTransferClass reference. Null means unset or not loaded
	 * yet, so it is read only after dbLoadRequestFileTransferClass has run.
	 */
	private IDiagnosticRequestFileTransferClass m_requestFileTransferClass = null;
	
	protected void setRequestFileTransferClass_(IDiagnosticRequestFileTransferClass requestFileTransferClass) {
		setRequestFileTransferClass(requestFileTransferClass);
	}
	
	/**
	 * Same steps as getRequestFileTransferClass, but the result is cast to the concrete
	 * implementation class.
	 */
	protected DiagnosticRequestFileTransferClass getRequestFileTransferClass_() {
		dbLoadRequestFileTransferClass(false);
		checkRequestFileTransferClass();
		return (DiagnosticRequestFileTransferClass)m_requestFileTransferClass;
	}
	
	@Override 
	public void setRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass) throws TresosDBException {
		// Loading first makes the identity comparison see the stored value. The old reference's
		// column is cleared before the field changes and the new one is written after, so a null
		// argument only clears.
		dbLoadRequestFileTransferClass(false);

		if (m_requestFileTransferClass == requestFileTransferClass) {
			return;
		}
		
		// The check runs before any change, so a rejected value leaves both the field and the
		// database untouched.
		checkSetRequestFileTransferClass(requestFileTransferClass);

		if (m_requestFileTransferClass != null) {
			dbUnsetRequestFileTransferClass(m_requestFileTransferClass);
		}

		m_requestFileTransferClass = requestFileTransferClass;

		if (m_requestFileTransferClass != null) {
			dbSetRequestFileTransferClass(m_requestFileTransferClass);
		}
	}
	
	private void checkSetRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass) throws TresosDBException {
		if (requestFileTransferClass == null) { 
			return; // allow resetting
		}

		// Only a bound entity is checked. A target that is in no database yet passes here, but
		// dbSetRequestFileTransferClass then rejects it with CODE_STATE when this entity is
		// persistent.
		if (dbGetTresosDB() != null) {
			if (requestFileTransferClass.dbGetTresosDB() != null && dbGetTresosDB() != requestFileTransferClass.dbGetTresosDB()) {
				// disallow adding an reference of an entity from another Tresos DB
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	/**
	 * Used by dbDelete to clear the reference column while the row still exists.
	 */
	protected void unsetAllRequestFileTransferClass() throws TresosDBException {
		setRequestFileTransferClass(null);
	}
	
	@Override 
	public IDiagnosticRequestFileTransferClass getRequestFileTransferClass() throws TresosDBException {
		dbLoadRequestFileTransferClass(false);
		checkRequestFileTransferClass();
		return m_requestFileTransferClass;
	}
	
	@Override 
	public IDiagnosticRequestFileTransferClass getValidRequestFileTransferClass() throws TresosDBException {
		// Unlike getRequestFileTransferClass, an unset reference throws the exception built by
		// newInvalidQueryException instead of returning null.
		if (!isRequestFileTransferClassValid()) {
			throw newInvalidQueryException("RequestFileTransferClass");
		}
		return getRequestFileTransferClass();
	}
	
	@Override 
	public boolean isRequestFileTransferClassValid() throws TresosDBException {
		dbLoadRequestFileTransferClass(false);
		checkRequestFileTransferClass();
		return m_requestFileTransferClass != null;
	}
	
	@Override 
	public boolean isRequestFileTransferClassOptional() {
		// The reference may be absent, which is why getRequestFileTransferClass can return null.
		return true;
	}
	
	/**
	 * Drops the reference if the referenced entity is no longer persistent.
	 */
	private void checkRequestFileTransferClass() throws TresosDBException {
		// Applies only while this entity is persistent. A reference whose target has since left
		// the database is cleared through the setter, which also sets the column to NULL.
		if (dbIsPersistent() && (m_requestFileTransferClass != null)) {
			if (!m_requestFileTransferClass.dbIsPersistent()) {
				setRequestFileTransferClass(null);
			}
		}
	}
	
	private void dbSetRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass) throws TresosDBException {
		dbSetRequestFileTransferClass(requestFileTransferClass, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the foreign-key column is known to hold the ID of m_requestFileTransferClass. It
	 * lets repeated saves skip the update, and lets dbUnsetRequestFileTransferClass skip clearing
	 * a column that was never written.
	 */
	private boolean m_dbIsSetRequestFileTransferClass = false;
	
	private void dbSetRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass, int ref) throws TresosDBException {

		// On a transient entity nothing is written here; dbSave writes the reference later through
		// dbSaveRequestFileTransferClass.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!requestFileTransferClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestFileTransfer", "requestFileTransferClass", getNearestIdentifiableAsPath(), "IDiagnosticRequestFileTransferClass"));
				}
				if (!m_dbIsSetRequestFileTransferClass) {
					long otherId = requestFileTransferClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_dbSetRequestFileTransferClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"DiagnosticRequestFileTransfer_dbSetRequestFileTransferClass",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
											new String[] {
											"DiagnosticRequestFileTransfer_RequestFileTransferClass_ID",
											}));
						}
						// Parameter 1 is the referenced entity's ID for column
						// DiagnosticRequestFileTransfer_RequestFileTransferClass_ID, and parameter
						// 2 is this row's ID. The statement is shared by name with the unset path.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeds, so after a queued
						// failure a later save tries again.
						m_dbIsSetRequestFileTransferClass = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
					}
				}
			}
		}
	}
	
	private void dbUnsetRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass) {
		// The column is cleared only if it was written here or found set by the bulk load; the
		// flag is reset in every case.
		if (dbIsPersistent() && m_dbIsSetRequestFileTransferClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_dbSetRequestFileTransferClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticRequestFileTransfer_dbSetRequestFileTransferClass",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
										new String[] {
										"DiagnosticRequestFileTransfer_RequestFileTransferClass_ID",
										}));
					}
					// NULL is bound as INTEGER for the foreign-key column, reusing the same named
					// statement as the set path.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				}
			}
		}
		m_dbIsSetRequestFileTransferClass = false;
	}
	
	/**
	 * Loads the requestFileTransferClass references of all instances of this type at once
	 * and marks the role as loaded in the cache.
	 */
	protected void dbLoadRequestFileTransferClass(boolean recurse) {
		// Nothing is loaded for a transient entity, whose reference exists only in memory.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Role 92 of this type is marked loaded in the cache after a successful pass, so
				// later calls return at once unless recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 92)) {
					// The list is used both to build the join's select columns and as the column
					// order handed to the loader, so the two stay in step. The referring row's ID
					// comes last.
					final List<String> dbLoadAttributesRequestFileTransferClass = Arrays.asList(
							"accessPermissionValidity",
							"category",
							"uuid",
							"shortName"
					);
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRequestFileTransfer_dbLoadRequestFileTransferClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticRequestFileTransfer_dbLoadRequestFileTransferClass",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement", "ID", 
											"DiagnosticRequestFileTransfer_RequestFileTransferClass_ID", 
											dbLoadAttributesRequestFileTransferClass.toArray(new String[dbLoadAttributesRequestFileTransferClass.size()])));
						}
						List<Pair<Long, IDiagnosticRequestFileTransferClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRequestFileTransferClass>>();
						DiagnosticRequestFileTransferClass.dbClassLoadDiagnosticRequestFileTransferClass(m_tresosDB, query, dbLoadAttributesRequestFileTransferClass, recurse, referencedIds);
						// Only this instance is reset before the pass; each referrer found in the
						// result gets its value assigned below.
						m_requestFileTransferClass = null; 
						boolean isDbClassLoadDiagnosticRequestFileTransfer = false;
						for (Pair<Long, IDiagnosticRequestFileTransferClass> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticRequestFileTransfer other = (IDiagnosticRequestFileTransfer)cache.getEntity(dbGetType(), id);
							// A referrer not yet in the cache triggers one load of all instances
							// of this type, at most once per pass, and the lookup is retried. A
							// referrer that is still missing is skipped.
							if ((other == null) && !isDbClassLoadDiagnosticRequestFileTransfer) {
								dbClassLoadDiagnosticRequestFileTransfer(m_tresosDB, false);
								isDbClassLoadDiagnosticRequestFileTransfer = true;
								other = (IDiagnosticRequestFileTransfer)cache.getEntity(dbGetType(), id);
							}
							// The fields are assigned directly rather than through the setter, so
							// nothing is written back, and the flag records that the column
							// already holds the reference.
							if (other instanceof DiagnosticRequestFileTransfer) {
								((DiagnosticRequestFileTransfer)other).m_requestFileTransferClass = referencedId.getLast();
								((DiagnosticRequestFileTransfer)other).m_dbIsSetRequestFileTransferClass = true;
							}
						}
						// Reached only when no TresosDBException occurred. After a failure the
						// role stays unmarked, and the next access tries again.
						cache.setLoaded(dbGetType(), 92);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
					}
				}
			}
		}
	}
	
	/**
	 * A null reference writes nothing, so this call leaves any earlier column value unchanged.
	 */
	protected void dbSaveRequestFileTransferClass(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_requestFileTransferClass != null) {
				dbSetRequestFileTransferClass(m_requestFileTransferClass, ref);
			}
		}
	}
	
	// ----------------------------------------------------------------------
	
	/**
	 * Returns the list of parent model items of this class.
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		// Lists both IARPackage and IAUTOSAR, though modelGetParent below only ever returns the
		// package.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The package getter decides the parent. Without a package the entity has no parent, which
		// modelHasParent and the parent check in dbSave both rely on.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Builds a bare instance with a random UUID and no short name, unlike the public
		// constructor, which requires one.
		return new DiagnosticRequestFileTransfer();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * This type holds no children. The child-name and child-list methods return empty results, and
	 * every child query or change below throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list is made on each call, so callers may modify it.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected; a null name raises
		// NullPointerException from the string switch instead.
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built once and kept in a static field without locking. Concurrent first callers may each
		// build it, but every build is the same unmodifiable two-name list.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(
					"accessPermission",
					"requestFileTransferClass");
				s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}
			return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		// Order is accessPermission, then requestFileTransferClass. The requestFileTransferClass
		// getter loads the role on first use and may clear a reference whose target is no longer
		// persistent.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());		}
		if (getRequestFileTransferClass() != null) {
			results.add((IClassEntity)getRequestFileTransferClass());		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// For a known name the result has at most one element; an unknown name throws
		// CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		
		
		
		
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity)getAccessPermission());
			}
			break;
		
		
		
		
		
		case "requestFileTransferClass":
			if (getRequestFileTransferClass() != null) {
				results.add((IClassEntity)getRequestFileTransferClass());
			}
			break;
		
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			return false;
		
		case "requestFileTransferClass":
			return false;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			return true;
		
		case "requestFileTransferClass":
			return true;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			return false;
		
		case "requestFileTransferClass":
			return false;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			// The type is checked before the cast, so a wrong object fails with CODE_INVALID_TYPE
			// instead of ClassCastException; a null ref also fails the instanceof test.
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission)ref);
			break;
		
		case "requestFileTransferClass":
			if (!(ref instanceof IDiagnosticRequestFileTransferClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestFileTransferClass.class.getSimpleName());
			}
			setRequestFileTransferClass((IDiagnosticRequestFileTransferClass)ref);
			break;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			// Removal clears the single reference whichever object of the matching type is passed;
			// ref is checked only for its type.
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission(null);
			break;
		
		case "requestFileTransferClass":
			if (!(ref instanceof IDiagnosticRequestFileTransferClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticRequestFileTransferClass.class.getSimpleName());
			}
			setRequestFileTransferClass(null);
			break;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			return true;
		
		case "requestFileTransferClass":
			return true;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Cached attribute names, built lazily by modelGetAttributeNames in the same way as
	 * s_modelReferenceNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("unchecked")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		
		
		
		
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		
		case "requestFileTransferClass":
			return IDiagnosticRequestFileTransferClass.class;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
					"category",
					"uuid",
					"shortName");
				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, and a valid one gives a list with its single
		// value.
		List<Object> results = new LinkedList<Object>();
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
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Values are added in the fixed order category, uuid, shortName, and invalid ones are left
		// out, so a list position does not identify the attribute when one is missing.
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
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// value is cast to String without a check, so a value of another type throws
		// ClassCastException.
		switch (name) {
		
		
		
		
		case "category":
			setCategory((java.lang.String)value);
			break;
		
		
		
		
		
		
		
		case "uuid":
			setUuid((java.lang.String)value);
			break;
		
		
		
		
		
		
		
		case "shortName":
			setShortName((java.lang.String)value);
			break;
		
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored: the named attribute is marked invalid, which dbSave then
		// writes as NULL.
		switch (name) {
		
		
		
		
		case "category":
			setCategoryInvalid();
			break;
		
		
		
		
		
		
		
		case "uuid":
			setUuidInvalid();
			break;
		
		
		
		
		
		
		
		case "shortName":
			setShortNameInvalid();
			break;
		
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes are single-valued; any other name throws CODE_INVALID_TYPE.
		switch (name) {
		
		
		
		
		
		case "category":
			return true;
		
		
		
		
		
		
		case "uuid":
			return true;
		
		
		
		
		
		
		case "shortName":
			return true;
		
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		
		
		
		
		
		case "category":
			return java.lang.String.class;
		
		
		
		
		
		
		case "uuid":
			return java.lang.String.class;
		
		
		
		
		
		
		case "shortName":
			return java.lang.String.class;
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	// ----------------------------------------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// An AbstractVerifier gets the inherited checks first, then the checks specific to this
		// type. A null verifier, or one of another kind, only adds a status entry, and with a null
		// status nothing is reported.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticRequestFileTransfer(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticRequestFileTransfer.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticRequestFileTransfer.class.getName()));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed name
		// DiagnosticRequestFileTransfer, so a subclass gets this same entry unless it overrides
		// the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestFileTransfer");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestFileTransfer", attributeName);
	}
	
}
