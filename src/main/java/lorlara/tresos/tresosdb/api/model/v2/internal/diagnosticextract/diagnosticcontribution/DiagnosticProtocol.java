/*
 * Maps one diagnostic protocol element onto a row of DIA2_DiagnosticCommonElement. That row holds
 * six scalar attributes and a single service-table reference column, while diagnostic connections
 * live as rows of REF2_DiagnosticProtocol_diagnosticConnection. Static dbClassLoad methods run a
 * query, turn each row into a cached object by reflection, and can return the referencing id of
 * each row so lazy loaders attach references to the right instance. Each attribute setter here
 * calls dbSave, which inserts or updates the row and opens a transaction only when none is active.
 * References load lazily, once per type, through loaded markers in the shared
 * PersistentEntityCache, and per-instance flags record which reference rows already exist in the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent model class for a diagnostic protocol; every database access goes through the
 * DatabaseAccessor of the owning TresosDB, and methods that read or write rows synchronize on that
 * accessor so the cache and the statements stay consistent across threads.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DiagnosticProtocol extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticProtocol, IConstants, IModelElementNames {

	// Validity bits for the primitive attributes that cannot hold null: bit 1 marks priority as
	// set and bit 2 marks sendRespPendOnTransToBoot as set. For example, after setPriority the
	// mask is 1, and after also setting the boolean it is 3; protocolKind uses null instead of a
	// bit.
	private long m_validMask = 0;

	
	
	/*
	 * Default constructor
	 */
	protected DiagnosticProtocol() {
		// A fresh random uuid is given even to instances built through newInstance, so every new
		// element has an identity before it is saved.
		setUuid(UUID.randomUUID().toString());
	}

	/*
	 * Constructor with short name
	 */
	public DiagnosticProtocol(String shortName) {
		// An empty or null short name is rejected before any state is written.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	
	// Returns the interface rather than this implementation class, so callers compare types by the
	// public model interface.
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticProtocol.class;
	}
	
	

	/**
		DB discriminator value of this class
	*/
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticProtocol.class);
	

	
	/**
		Creates an object representing the element with the id dbId from the database tresosDB.
		
		@param tresosDB the database holding the element
		@param dbId the id of the element in the database
	*/
	@Deprecated
	public DiagnosticProtocol(TresosDB tresosDB, long dbId) {
		// The id is set before dbLoad because dbLoad throws when m_dbId is negative or m_tresosDB
		// is null.
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		// Runs its own select for this id, so every instance built through this constructor costs
		// one query.
		dbLoad();
	}
	
	
	
	/**
		Creates an object of this class using the values stored at the current row of the result set.
		@param tresosDB the TresosDB instance
		@param dbId the database id of the entity
		@param result a result set containing at least the attributes of this class
		@param attributes a list containing the names of the attributes stored in the result set
	*/
	@Deprecated
	public DiagnosticProtocol(TresosDB tresosDB, long dbId, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;
		// Reads the attributes from the row the caller has already positioned, so no extra query
		// is issued; the caller still owns the result set and its cursor.
		dbLoad(result, attributes);
	}
	

	
	/**
		Sets a new TresosDB for this entity
	*/
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Attaching to the same database again is a no-op, which keeps the superclass from redoing
		// its work.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
	}

	
	
	// Loads every protocol row; the select statement is built once and kept in the accessor under
	// its name, then reused on later calls.
	public static LinkedHashSet<IDiagnosticProtocol> dbClassLoadDiagnosticProtocol(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor.getPreparedStatement("DiagnosticProtocol_selectIds");
		if (query == null) {
			// Passing null for the attribute list selects only the id and discriminator, so each
			// object found is built through the two-argument constructor and loads its own
			// attributes.
			query = accessor.createPreparedStatement("DiagnosticProtocol_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticProtocol(tresosDB, query, null, recurse);
	}
	
	
	
	// Builds a new statement on each call, binds the id as the only parameter, and returns the
	// first object found or null when no row matches, when the row is of another type, or when
	// binding fails.
	public static IDiagnosticProtocol dbClassLoadDiagnosticProtocol(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor.createPreparedStatement("DiagnosticProtocol_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			query.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticProtocol> classes = dbClassLoadDiagnosticProtocol(tresosDB, query, null, recurse);
		return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
	}
	
	
	
	// Convenience overload that does not collect referencing ids.
	public static LinkedHashSet<IDiagnosticProtocol> dbClassLoadDiagnosticProtocol(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticProtocol(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	// Core loader: executes the query under the accessor lock, creates or reuses one object per
	// row, and returns them in row order. When a references list is given, the last column of each
	// row is taken as the id of the referencing entity and paired with the object created from
	// that row. On a query or SQL failure the error is queued on the database and the objects
	// collected so far are returned.
	public static LinkedHashSet<IDiagnosticProtocol> dbClassLoadDiagnosticProtocol(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticProtocol>> references) {
		LinkedHashSet<IDiagnosticProtocol> classes = new LinkedHashSet<IDiagnosticProtocol>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(query);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The metadata column count is the index of the last column, where join queries
				// built for reference loading carry the referencing id.
				int referenceColumn = (references != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticProtocol object = dbClassLoadCreateClassDiagnosticProtocol(tresosDB, result, attributes);
					// Rows whose discriminator does not map to a protocol class yield null and are
					// skipped, so the result holds only protocols.
					if (object == null) continue;
					classes.add(object);
					if (references != null) references.add(new Pair<Long,IDiagnosticProtocol>(new Long(result.getLong(referenceColumn)),object));
				}
				result.close();
			}
			if (recurse) {
				// Referenced entities are loaded after the result set is closed and the lock is
				// released, so each nested load runs its own queries without this cursor being
				// open.
				for (IDiagnosticProtocol object : classes) ((IPersistentEntity)object).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	
	
	public static LinkedHashMap<String,IDiagnosticProtocol> dbClassLoadIdentifiableDiagnosticProtocol(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticProtocol(tresosDB, statement, attributes, recurse, null);
	}
	
	
	
	// Same loader as above, but keyed by short name. If two rows share a short name, the later
	// object replaces the earlier one while keeping the earlier key position; for rows P(id 3) and
	// P(id 8), the map ends with one entry "P" holding the object for id 8.
	public static LinkedHashMap<String,IDiagnosticProtocol> dbClassLoadIdentifiableDiagnosticProtocol(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticProtocol>> references) {
		LinkedHashMap<String,IDiagnosticProtocol> classes = new LinkedHashMap<String,IDiagnosticProtocol>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(query);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int referenceColumn = (references != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticProtocol object = dbClassLoadCreateClassDiagnosticProtocol(tresosDB, result, attributes);
					if (object == null) continue;
					classes.put(object.getShortName(),object);
					if (references != null) references.add(new Pair<Long,IDiagnosticProtocol>(new Long(result.getLong(referenceColumn)),object));
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticProtocol object : classes.values()) ((IPersistentEntity)object).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	
	
	// Column 1 holds the row id and column 2 the discriminator. The factory maps the discriminator
	// to a class, so subclasses of the protocol are created with their own type. An entity already
	// in the cache for this id is returned unchanged, which keeps one object per row.
	private static IDiagnosticProtocol dbClassLoadCreateClassDiagnosticProtocol(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> classType = tresosDB.getFactory().getClass(discriminator);
			// A discriminator unknown to the factory, or one naming a class that is not a
			// protocol, returns null so the caller skips the row.
			if ((classType == null) || (!IDiagnosticProtocol.class.isAssignableFrom(classType))) return null;
			// The cache is keyed by the common base class and the id, because all these element
			// kinds share one table and one id space.
			IDiagnosticProtocol object = (IDiagnosticProtocol)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (object == null) {
				try {
					// Without an attribute list the two-argument constructor runs its own select;
					// with one, the four-argument constructor reads the current row, so the chosen
					// constructor must match the columns the query returns.
					if (attributes == null) {
						Constructor<?> constructor = classType.getConstructor(new Class[] { TresosDB.class , Long.TYPE });
						object = (IDiagnosticProtocol)constructor.newInstance(new Object[] { tresosDB , new Long(id) });
					} else {
						Constructor<?> constructor = classType.getConstructor(new Class[] { TresosDB.class , Long.TYPE , ResultSet.class , List.class });
						object = (IDiagnosticProtocol)constructor.newInstance(new Object[] { tresosDB , new Long(id) , result , attributes });
					}
					// Only newly built objects are added to the cache; a reflection failure
					// becomes an IllegalStateException naming the class.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)object);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "+classType.getName()+": "+e.getMessage(),e);
				}
			}
			return object;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	
	
	// Loads the scalar attributes either from a row supplied by the caller or, when the row or the
	// attribute list is missing, from its own single-row select by m_dbId. Returns false when no
	// row is found, the discriminator differs, or SQL fails; the error is queued in the last two
	// cases.
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_selectClassSingleAttributes");
				// The order of these names fixes the column order of the select, and the lookups
				// below depend on it.
				String[] myAttributes = new String[] { "category" , "uuid" , "shortName" , "priority" , "protocolKind" , "sendRespPendOnTransToBoot" };
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", myAttributes));
					attributes = Arrays.asList(myAttributes);
					query.setLong(1, m_dbId);
					result = accessor.executeQuery(query);
					// The cursor is moved to the first row here; a caller-supplied result set must
					// already be positioned on the row to read.
					if ((result == null) || (!result.next())) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row of another element kind in the same table is refused, so an id that
				// belongs to a different type is not loaded into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// The setters below call dbSave, which returns at once while m_dbLoop is true, so
				// loading does not write the values straight back to the row. The flag is cleared
				// in finally, so an SQL failure does not leave it set.
				m_dbLoop = true;
				{
					// Columns 1 and 2 are the id and the discriminator, so an attribute at list
					// position i is read from column i + 3; category at position 0 comes from
					// column 3 and sendRespPendOnTransToBoot at position 5 from column 8.
					int idx = attributes.indexOf("category") + 3;
					// The column type reported by the metadata decides whether the value is set or
					// the attribute is marked invalid.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
					else setCategoryInvalid();
				}
				{
					int idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
					else setUuidInvalid();
				}
				{
					int idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
					else setShortNameInvalid();
				}
				{
					int idx = attributes.indexOf("priority") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setPriority(result.getLong(idx));
					else setPriorityInvalid();
				}
				{
					int idx = attributes.indexOf("protocolKind") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setProtocolKind(result.getString(idx));
					else setProtocolKindInvalid();
				}
				{
					int idx = attributes.indexOf("sendRespPendOnTransToBoot") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) setSendRespPendOnTransToBoot(result.getBoolean(idx));
					else setSendRespPendOnTransToBootInvalid();
				}
				// Only a result set this method opened is closed; one passed in belongs to the
				// caller.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// After a reload any values held in m_customAttributes are dropped.
			m_customAttributes = null;
			return true;
		}
	}



	
	// Loads the parent package and both reference kinds without recursing into the entities they
	// point to.
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadServiceTable(false);
		dbLoadDiagnosticConnection(false);
	}
	
	
	
	public void dbSave() throws TresosDBException {
		// An entity with no database or no id is not saved, so setters on unsaved objects only
		// change memory.
		if ((m_tresosDB == null) || (m_dbId < 0)) return;
		dbSave(null,DB_SAVE_BOTH);
	}
	
	
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	
	
	// Inserts the row when the entity has no id yet, updates it otherwise, or with refs equal to
	// DB_SAVE_ASSOCIATIONS writes only the reference rows. A transaction is started and committed
	// here only when none is already open, so an outer caller can group many saves into one
	// commit.
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad copies values into the fields, so the setter calls made during loading
		// end here.
		if (m_dbLoop) return;
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set. Bit 1 writes this element's own row and bit 2 writes its
		// references. A value of 3 does both, 2 only refreshes the references of an already
		// persistent entity, and a value with neither bit is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
		// A null argument means the entity's own database; a given database is adopted as the
		// entity's database.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentObject = (IEntity)this.modelGetParent();
		// The parent must live in the same database, because references to it are stored by id.
		if ((parentObject != null) && (parentObject.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing only associations needs an existing id, since the reference rows and
				// columns are keyed by it.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceTable(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticConnection(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_insertSingleAttributes");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category" , "uuid" , "shortName" , "priority" , "protocolKind" , "sendRespPendOnTransToBoot" }));
					// Parameter 1 is the discriminator, and parameters 2 to 7 follow the order of
					// the attribute array above; an invalid attribute is written as SQL NULL of
					// the matching type.
					query.setString(1, DB_DISCRIMINATOR_VALUE);
					if (!isCategoryValid()) query.setNull(2,Types.VARCHAR);
					else query.setString(2, getCategory());
					if (!isUuidValid()) query.setNull(3,Types.VARCHAR);
					else query.setString(3, getUuid());
					if (!isShortNameValid()) query.setNull(4,Types.VARCHAR);
					else query.setString(4, getShortName());
					if (!isPriorityValid()) query.setNull(5,Types.INTEGER);
					else query.setLong(5, getPriority());
					if (!isProtocolKindValid()) query.setNull(6,Types.VARCHAR);
					else query.setString(6, getProtocolKind());
					if (!isSendRespPendOnTransToBootValid()) query.setNull(7,Types.BOOLEAN);
					else query.setBoolean(7, getSendRespPendOnTransToBoot());
					// Any count other than one row means the insert failed; the method returns
					// before commit, so the finally block rolls back a transaction it opened.
					if (accessor.executeUpdate(query) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated key of the inserted row becomes this entity's id, which the
					// custom attributes, the cache entry and the reference writes below all need.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an id, so later loads of this row return
				// this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveServiceTable(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticConnection(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_updateSingleAttributes");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category" , "uuid" , "shortName" , "priority" , "protocolKind" , "sendRespPendOnTransToBoot" }));
					// Same layout as the insert, with parameter 8 binding the id of the row to
					// update.
					query.setString(1, DB_DISCRIMINATOR_VALUE);
					if (!isCategoryValid()) query.setNull(2,Types.VARCHAR);
					else query.setString(2, getCategory());
					if (!isUuidValid()) query.setNull(3,Types.VARCHAR);
					else query.setString(3, getUuid());
					if (!isShortNameValid()) query.setNull(4,Types.VARCHAR);
					else query.setString(4, getShortName());
					if (!isPriorityValid()) query.setNull(5,Types.INTEGER);
					else query.setLong(5, getPriority());
					if (!isProtocolKindValid()) query.setNull(6,Types.VARCHAR);
					else query.setString(6, getProtocolKind());
					if (!isSendRespPendOnTransToBootValid()) query.setNull(7,Types.BOOLEAN);
					else query.setBoolean(7, getSendRespPendOnTransToBoot());
					query.setLong(8, m_dbId);
					if (accessor.executeUpdate(query) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after a commit, an early return or an exception; a transaction this method
			// opened and did not commit is rolled back, while an outer one is left for its owner.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	
	
	// Clears both references and the parent link before deleting, so no reference row or column
	// still points at this entity when its own row goes.
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		unsetAllServiceTable();
		unsetAllDiagnosticConnection();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_removeSingleAttributes");
				if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				query.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failure to delete is only queued as
				// an error.
				accessor.executeUpdate(query);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The entity leaves the cache and is detached; with m_dbId at -1, a later dbSave() returns
		// without touching the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	

	
	// Current service table target; null means no reference. Its database copy is the
	// DiagnosticProtocol_ServiceTable_ID column of this entity's own row.
	private IDiagnosticServiceTable m_serviceTable = null;
	

	// Connections in insertion order; null until the first load, after which the load methods keep
	// it non-null.
	private LinkedHashSet<IDiagnosticConnection> m_diagnosticConnections = null;
	

	protected long m_priority;
	

	protected String m_protocolKind;
	

	protected boolean m_sendRespPendOnTransToBoot;
	



	

	// Sets bit 1 of m_validMask so the value counts as present, then writes through; on an unsaved
	// entity the write is skipped.
	public synchronized void setPriority(long priority) throws TresosDBException {
		m_priority = priority;
		m_validMask |= 1l;
		dbSave();
	}
	
	public synchronized long getPriority() {
		return m_priority;
	}
	
	// Throws instead of returning a default when priority was never set or was marked invalid.
	public synchronized long getValidPriority() throws TresosDBException {
		if (!isPriorityValid()) throw newInvalidQueryException("Priority");
		return getPriority();
	}
	
	public synchronized boolean isPriorityValid() {
		return (m_validMask & 1l) == 1l;
	}
	
	public synchronized boolean isPriorityOptional() {
		return true;
	}
	
	// Only the validity bit is cleared; m_priority keeps its old number, but it is no longer saved
	// or listed as an attribute.
	public synchronized void setPriorityInvalid() throws TresosDBException {
		m_validMask &= ~1l;
		dbSave();
	}
	

	// No mask bit is used here: passing null has the same effect as setProtocolKindInvalid.
	public synchronized void setProtocolKind(String protocolKind) throws TresosDBException {
		m_protocolKind = protocolKind;
		dbSave();
	}
	
	public synchronized String getProtocolKind() {
		return m_protocolKind;
	}
	
	public synchronized String getValidProtocolKind() throws TresosDBException {
		if (!isProtocolKindValid()) throw newInvalidQueryException("ProtocolKind");
		return getProtocolKind();
	}
	
	public synchronized boolean isProtocolKindValid() {
		return m_protocolKind != null;
	}
	
	public synchronized boolean isProtocolKindOptional() {
		return true;
	}
	
	public synchronized void setProtocolKindInvalid() throws TresosDBException {
		m_protocolKind = null;
		dbSave();
	}
	

	// Sets bit 2 of m_validMask; false is a valid value distinct from unset, which is why a bit is
	// needed.
	public synchronized void setSendRespPendOnTransToBoot(boolean sendRespPendOnTransToBoot) throws TresosDBException {
		m_sendRespPendOnTransToBoot = sendRespPendOnTransToBoot;
		m_validMask |= 2l;
		dbSave();
	}
	
	public synchronized boolean getSendRespPendOnTransToBoot() {
		return m_sendRespPendOnTransToBoot;
	}
	
	public synchronized boolean getValidSendRespPendOnTransToBoot() throws TresosDBException {
		if (!isSendRespPendOnTransToBootValid()) throw newInvalidQueryException("SendRespPendOnTransToBoot");
		return getSendRespPendOnTransToBoot();
	}
	
	public synchronized boolean isSendRespPendOnTransToBootValid() {
		return (m_validMask & 2l) == 2l;
	}
	
	public synchronized boolean isSendRespPendOnTransToBootOptional() {
		return true;
	}
	
	// Clears bit 2, so the row gets NULL on the next save and the getter's value is ignored.
	public synchronized void setSendRespPendOnTransToBootInvalid() throws TresosDBException {
		m_validMask &= ~2l;
		dbSave();
	}
	

	
	

	
	/* Function to set the referenced IDiagnosticServiceTable.
	*/
	protected void setServiceTable_(IDiagnosticServiceTable serviceTable) {
		// Delegates to the public setter, so the same database checks and writes apply.
		setServiceTable(serviceTable);
	}
	
	/* Function to get the referenced IDiagnosticServiceTable.
	*/
	protected DiagnosticServiceTable getServiceTable_() {
		// Loads and prunes the reference before casting it to the implementation class.
		dbLoadServiceTable(false);
		checkServiceTable();		
		return (DiagnosticServiceTable)m_serviceTable;
	}
	
	
		
	/* Function to set the referenced IDiagnosticServiceTable.
	*/
	public void setServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
		
		// The reference is loaded first so the comparison below sees the stored value rather than
		// an unloaded null.
		dbLoadServiceTable(false);
		
		if (m_serviceTable == serviceTable) return;
		// Runs before the old reference is cleared, so a rejected argument leaves the current
		// reference in place.
		checkSetServiceTable(serviceTable);
		if (m_serviceTable != null) {
			// The old target's column value is written as NULL before the new target is stored.
			dbUnsetServiceTable(m_serviceTable);
		}
		m_serviceTable = serviceTable;
		if (m_serviceTable != null) dbSetServiceTable(m_serviceTable);		
	}
	


	// A null target or an entity not yet attached to a database passes; only two different
	// databases are refused.
	private void checkSetServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
		if (serviceTable == null) return;
		if ((dbGetTresosDB() != null) && (serviceTable.dbGetTresosDB() != null) && (dbGetTresosDB() != serviceTable.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}		
	
	
	
	// Clearing the reference through the setter also writes NULL to the row's column.
	protected void unsetAllServiceTable() throws TresosDBException {
		setServiceTable(null);
	}
	
	
		
	/* Function to get the referenced IDiagnosticServiceTable.
	*/
	public IDiagnosticServiceTable getServiceTable() throws TresosDBException {
		dbLoadServiceTable(false);
		checkServiceTable();		
		return m_serviceTable;
	}
	
	
	
	// Throws when no service table is referenced, including when a dangling one has just been
	// dropped.
	public IDiagnosticServiceTable getValidServiceTable() throws TresosDBException {
		if (!isServiceTableValid()) throw newInvalidQueryException("ServiceTable");
		return getServiceTable();
	}
	
	
	
	public boolean isServiceTableValid() throws TresosDBException {
		dbLoadServiceTable(false);
		checkServiceTable();		
		return m_serviceTable != null;
	}

	
	
	public boolean isServiceTableOptional() {
		return true;
	}

	
	
	// When this entity is stored but the target is no longer persistent, the reference is cleared
	// through the setter so the column is reset too.
	private void checkServiceTable() throws TresosDBException {
		if ((dbIsPersistent()) && (m_serviceTable != null) && (!m_serviceTable.dbIsPersistent())) {
			setServiceTable(null);
		}
	}
	

	
	private void dbSetServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException {
		dbSetServiceTable(serviceTable, DB_SAVE_BOTH);
	}
	

	// True when the row's column is known to hold the current target id; it lets a repeated set
	// skip the update and makes unset write NULL only when needed.
	private boolean m_dbIsSetServiceTable = false;

	// Writes the target id into this entity's row when this entity is persistent; an unsaved
	// entity keeps the reference only in memory until dbSaveServiceTable runs. A target that is
	// not persistent throws, since there is no id to store. SQL failures are queued and leave the
	// flag false.
	private void dbSetServiceTable(IDiagnosticServiceTable serviceTable, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!serviceTable.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticProtocol","serviceTable",getNearestIdentifiableAsPath(),"IDiagnosticServiceTable"));
				if (!m_dbIsSetServiceTable) {
					long serviceTableId = serviceTable.dbGetId();
					PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbSetServiceTable");
					try {
						if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbSetServiceTable", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", (String)null, new String[] { "DiagnosticProtocol_ServiceTable_ID" }));
						query.setLong(1, serviceTableId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceTable = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	
	// Writes NULL into the column through the same named statement the set uses; the flag is
	// cleared even when nothing was written, so the next set always updates the row.
	private void dbUnsetServiceTable(IDiagnosticServiceTable serviceTable) {
		if (dbIsPersistent()) {
			if (m_dbIsSetServiceTable) {			
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbSetServiceTable");
					try {
						if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbSetServiceTable", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", (String)null, new String[] { "DiagnosticProtocol_ServiceTable_ID" }));
						query.setNull(1,Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetServiceTable = false;		
	}
	
	
	
	// Loads the service-table references for all protocols of this type at once, guarded by cache
	// marker 4, which the method sets when done. Each pair holds the id of the referencing
	// protocol and the table it points at; a protocol missing from the cache triggers one full
	// load of all protocols, after which later misses are not retried.
	protected void dbLoadServiceTable(boolean recurse) {
		if (dbIsPersistent()) {			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// With recurse false, a type already loaded returns at once; recurse true always
				// queries again.
				if ((!recurse) && (cache.isLoaded(dbGetType(),4))) return;
				List<String> attributes = Arrays.asList(new String[] { "category" , "uuid" , "shortName" , "protocolKind" });
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbLoadServiceTable");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbLoadServiceTable", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticProtocol_ServiceTable_ID", attributes.toArray(new String[attributes.size()])));
					List<Pair<Long,IDiagnosticServiceTable>> references = new ArrayList<Pair<Long,IDiagnosticServiceTable>>();				
					DiagnosticServiceTable.dbClassLoadDiagnosticServiceTable(m_tresosDB, query, attributes, recurse, references);
					// Cleared first so this instance ends with no reference if no row points from
					// it.
					m_serviceTable = null;
					boolean loadedReferencing = false;
					for (Pair<Long,IDiagnosticServiceTable> reference : references) {
						long id = ((Long)reference.getFirst()).longValue();
						// For pairs (7, T1) and (9, T2), with protocol 7 cached and 9 not, the
						// first miss loads every protocol, then 9 is found and gets T2.
						IDiagnosticProtocol object = (IDiagnosticProtocol)cache.getEntity(dbGetType(), id);
						if ((object == null) && (!loadedReferencing)) {
							dbClassLoadDiagnosticProtocol(m_tresosDB, false);
							loadedReferencing = true;
							object = (IDiagnosticProtocol)cache.getEntity(dbGetType(), id);
						}
						// Entities found are updated directly, including instances other than this
						// one, and their flag is set since the column already holds the id.
						if (object instanceof DiagnosticProtocol) {
							((DiagnosticProtocol)object).m_serviceTable = (IDiagnosticServiceTable)reference.getLast();
							((DiagnosticProtocol)object).m_dbIsSetServiceTable = true;
						}
					}				
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}		
	}
	
	
	
	// Writes the in-memory reference to the row once this entity is persistent; the flag prevents
	// a second identical update.
	protected void dbSaveServiceTable(int ref) throws TresosDBException {
		if ((dbIsPersistent()) && (m_serviceTable != null)) dbSetServiceTable(m_serviceTable, ref);
	}
	
	
	

	/* Function to set multiple IDiagnosticConnection object(s).
	*/
	protected void setDiagnosticConnections_(Set<IDiagnosticConnection> diagnosticConnections) {
		
		
    	// Removes each current connection, iterating over a copy because removal changes the set
    	// being iterated.
    	Set<? extends IDiagnosticConnection> entities = getDiagnosticConnections();
    	if (entities != null) {
    		for (IDiagnosticConnection entity : new ArrayList<IDiagnosticConnection>(entities)) {
    			removeDiagnosticConnection(entity);
    		}
    	}
    	

		
		// A null argument leaves the set empty; each element is added through
		// addDiagnosticConnection, so duplicates and the cross-database check are handled there.
		if (diagnosticConnections != null) {
			for (IDiagnosticConnection diagnosticConnection : diagnosticConnections) {
				addDiagnosticConnection(diagnosticConnection);
			}
		}
	}

	
	
	/* Function to get the IDiagnosticConnection objects.
	*/
	protected LinkedHashSet<DiagnosticConnection> getDiagnosticConnections_() {
		// Returns the live internal set after loading and pruning, not a copy, so changes made
		// through it bypass the database writes.
		dbLoadDiagnosticConnection(false);
		checkDiagnosticConnection();		
		
		Object result = m_diagnosticConnections;
		
		return (LinkedHashSet<DiagnosticConnection>)result;
	}
	
	
		
	/* Function to add an IDiagnosticConnection object.
	*/
	public void addDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		// Null is rejected; loading first guarantees the set exists and holds the stored
		// connections.
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		dbLoadDiagnosticConnection(false);
		// A connection already present is ignored, so no duplicate reference row is written.
		if (m_diagnosticConnections.contains(diagnosticConnection)) return;
		
		
    	checkAddDiagnosticConnection(diagnosticConnection);
    	
        

		// Added in memory before the database write; on an unsaved entity only the memory change
		// happens.
		m_diagnosticConnections.add(diagnosticConnection);
		dbSetDiagnosticConnection(diagnosticConnection);
	}


    // Only two different non-null databases are refused; an unattached connection passes.
    private void checkAddDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		if ((dbGetTresosDB() != null) && (diagnosticConnection.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticConnection.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	
	
	public void removeDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		Assert.assertNotNull("diagnosticConnection", diagnosticConnection);
		dbLoadDiagnosticConnection(false);
		// Removing a connection that is not present is a no-op.
		if (!m_diagnosticConnections.contains(diagnosticConnection)) return;
		
		
    	
        

		m_diagnosticConnections.remove(diagnosticConnection);
		dbUnsetDiagnosticConnection(diagnosticConnection);
	}
	
	
	
	// Sets the field to null and deletes every reference row of this entity in one statement; the
	// next load creates a new empty set.
	protected void unsetAllDiagnosticConnection() throws TresosDBException {
    	
    	Set<? extends IDiagnosticConnection> diagnosticConnections = m_diagnosticConnections;
    	m_diagnosticConnections = null;
		dbUnsetDiagnosticConnection(diagnosticConnections);
	}



	// The view is unmodifiable but backed by the internal set, so later adds and removes show
	// through it.
	public Set<? extends IDiagnosticConnection> getDiagnosticConnections() throws TresosDBException {
		dbLoadDiagnosticConnection(false);
		checkDiagnosticConnection();
		
		
    	return Collections.unmodifiableSet(m_diagnosticConnections);
	}		


	
	// Collects connections that are no longer persistent into a separate set, so the loop does not
	// modify the set it iterates, then removes them in memory and in the database.
	private void checkDiagnosticConnection() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IDiagnosticConnection> dangling = null;
			for (IDiagnosticConnection diagnosticConnection : m_diagnosticConnections) {
				if (!diagnosticConnection.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IDiagnosticConnection>();
					dangling.add(diagnosticConnection);
				}
			}
			if (dangling != null) {
				m_diagnosticConnections.removeAll(dangling);
				// Uses one statement built by deleteRowByExclusionSelect over the reference table
				// and SYS2_DiagnosticConnection, bound to this entity's id, instead of a delete
				// per connection.
				dbUnsetDiagnosticConnections_Dangling(dangling);
			}
		}
	}
	
	
	
	public boolean isDiagnosticConnectionOptional() {
		return true;
	}
	

	
	private void dbSetDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
		dbSetDiagnosticConnection(diagnosticConnection, DB_SAVE_BOTH);
	}

	// Connections known to have a row in the reference table; checked before inserting so a
	// connection is written once.
	private HashSet<IDiagnosticConnection> m_dbIsSetDiagnosticConnections = new HashSet<IDiagnosticConnection>(4);

	// Inserts a row pairing this id with the connection's id when this entity is persistent. A
	// connection that is not persistent throws; an SQL error is queued and the connection stays
	// unflagged, so a later save retries it.
	private void dbSetDiagnosticConnection(IDiagnosticConnection diagnosticConnection, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!diagnosticConnection.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticProtocol","diagnosticConnection",getNearestIdentifiableAsPath(),"IDiagnosticConnection"));
				if (!m_dbIsSetDiagnosticConnections.contains(diagnosticConnection)) {
					long diagnosticConnectionId = diagnosticConnection.dbGetId();
					PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbSetDiagnosticConnection");
					try {
						if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbSetDiagnosticConnection", accessor.createInsertRow("REF2_DiagnosticProtocol_diagnosticConnection", (String)null, new String[] { "ID" , "DiagnosticProtocol_DiagnosticConnection_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, diagnosticConnectionId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticConnections.add(diagnosticConnection);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	
	// Deletes only the row matching both ids, and only when both entities are persistent and the
	// row is flagged; the flag is removed in every case.
	private void dbUnsetDiagnosticConnection(IDiagnosticConnection diagnosticConnection) {
		if (dbIsPersistent() && diagnosticConnection.dbIsPersistent()) {
			if (m_dbIsSetDiagnosticConnections.contains(diagnosticConnection)) {			
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbUnSetDiagnosticConnection");
					try {
						if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbUnSetDiagnosticConnection", accessor.deleteRowById2("REF2_DiagnosticProtocol_diagnosticConnection", "ID", "DiagnosticProtocol_DiagnosticConnection_ID"));
						query.setLong(1, m_dbId);
						query.setLong(2, diagnosticConnection.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}				
		m_dbIsSetDiagnosticConnections.remove(diagnosticConnection);
	}
	

	
	// Dangling connections are no longer persistent, so they cannot be matched by their own id;
	// the removal is scoped to this entity's id alone.
	private void dbUnsetDiagnosticConnections_Dangling(Set<IDiagnosticConnection> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbUnSetDiagnosticConnections_Dangling");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbUnSetDiagnosticConnections_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticProtocol_diagnosticConnection","ID","DiagnosticProtocol_DiagnosticConnection_ID","SYS2_DiagnosticConnection","ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}				
		m_dbIsSetDiagnosticConnections.removeAll(dangling);
	}
	
	
	
	// Deletes every reference row of this entity by its id, then unflags each connection from the
	// given set, which may be null.
	private void dbUnsetDiagnosticConnection(Set<? extends IDiagnosticConnection> diagnosticConnections) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbUnSetAllDiagnosticConnection");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbUnSetAllDiagnosticConnection", accessor.deleteRowById("REF2_DiagnosticProtocol_diagnosticConnection", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}				
		if (diagnosticConnections != null) for (IDiagnosticConnection diagnosticConnection : diagnosticConnections) m_dbIsSetDiagnosticConnections.remove(diagnosticConnection);
	}

	
	
	// Loads connection references for all protocols of this type, guarded by cache marker 5. Each
	// pair holds a referencing protocol id and a connection; the connection is added to that
	// protocol's set and flagged as stored. With recurse true, a loaded type has its set dropped
	// and reloaded.
	protected void dbLoadDiagnosticConnection(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(),5)) {
					if (!recurse) {
						// Loaded already: only make sure this instance has a set, which is empty
						// when no rows named it.
						if (m_diagnosticConnections == null) m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
						return;
					}
					m_diagnosticConnections = null;
				}				
				List<String> attributes = Arrays.asList(new String[] { "category" , "uuid" , "shortName" });
				PreparedStatement query =  accessor.getPreparedStatement("DiagnosticProtocol_dbLoadDiagnosticConnection");
				try {
					if (query == null) query = accessor.createPreparedStatement("DiagnosticProtocol_dbLoadDiagnosticConnection", accessor.createSelectIdsFromJoin("SYS2_DiagnosticConnection", "ID", null, "REF2_DiagnosticProtocol_diagnosticConnection", "ID", "DiagnosticProtocol_DiagnosticConnection_ID", attributes.toArray(new String[attributes.size()])));
					List<Pair<Long,IDiagnosticConnection>> references = new ArrayList<Pair<Long,IDiagnosticConnection>>();
					DiagnosticConnection.dbClassLoadDiagnosticConnection(m_tresosDB, query, attributes, recurse, references);
					boolean loadedReferencing = false;
					for (Pair<Long,IDiagnosticConnection> reference : references) {
						long id = ((Long)reference.getFirst()).longValue();
						IDiagnosticProtocol object = (IDiagnosticProtocol)cache.getEntity(dbGetType(), id);
						// A referencing protocol missing from the cache triggers at most one full
						// load of all protocols, then the lookup is retried.
						if ((object == null) && (!loadedReferencing)) {
							dbClassLoadDiagnosticProtocol(m_tresosDB, false);
							loadedReferencing = true;
							object = (IDiagnosticProtocol)cache.getEntity(dbGetType(), id);
						}
						if (object != null) {
							if (((DiagnosticProtocol)object).m_diagnosticConnections == null) ((DiagnosticProtocol)object).m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
							((DiagnosticProtocol)object).m_diagnosticConnections.add((IDiagnosticConnection)reference.getLast());
							((DiagnosticProtocol)object).m_dbIsSetDiagnosticConnections.add((IDiagnosticConnection)reference.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a set exists even for unsaved entities, so add and remove work before the first
		// save.
		if (m_diagnosticConnections == null) m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
	}

	
	
	protected void dbSaveDiagnosticConnection(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Writes a row for each connection; connections already flagged are skipped inside
			// dbSetDiagnosticConnection.
			if (m_diagnosticConnections != null) for (IDiagnosticConnection o : m_diagnosticConnections) dbSetDiagnosticConnection(o, ref);
			else m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
		}
	}
	

	
	
	




	

	/**
	 * returns a list of entities describing the SW-parent types of this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The model types that may own a protocol.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class);
	}

	// The parent is the package from getARPackage; when there is none, null is returned.
	public IClassEntity modelGetParent() {
		
		
		{
			IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null) return parent;
		}
		
		
		return null;
	}

	public boolean modelHasParent() {
		return this.modelGetParent()!=null;
	}

	// Uses the protected constructor, so the instance has a fresh uuid but no short name and no
	// database.
	public IClassEntity newInstance() { return new DiagnosticProtocol(); } 

	
	// Always null for any entity passed in.
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * returns a list of names from defined childs.
	 */
	public List<String> modelGetChildNames() { 
		return Collections.emptyList();
	}
	

	/**
	 * returns a list of entities descriping all childs of this entity
	 */
	public List<IClassEntity> modelGetChilds() { 
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
	}

	
	public List<IClassEntity> modelGetChilds(String name) { 
		return new LinkedList<IClassEntity>();
	}
	

	/**
	 * adds child entity to defined type; this entity has no child types
	 */
	public void modelAddChild(String name, IClassEntity child) { 
		// This element has no child types, so every child operation throws CODE_INVALID_TYPE with
		// the given name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	

	/**
	 * removes given child; this entity has no child types
	 */
	public void modelRemoveChild(String name, IClassEntity child) { 
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	public boolean modelIsSingleValueChild(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	public boolean modelIsChildOrdered(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	

	
	/** returns the type of the named child */
	public Class<?> modelGetChildType(String name) { 
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}



	// Built on first call and kept as an unmodifiable list shared by all instances; its order
	// matches the order modelGetReferences returns.
	private static List<String> s_modelReferenceNames = null;
	
	/** 
	 * returns a list of all reference names
	 */
	public List<String> modelGetReferenceNames(){
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = new ArrayList<String>(); 
			modelReferenceNames.add("serviceTable");
			modelReferenceNames.add("diagnosticConnection");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	} 
	


	// Service table first, if any, then the connections in set order; loading and pruning happen
	// inside the getters.
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
		
		if (this.getServiceTable()!=null) results.add((IClassEntity)this.getServiceTable());  
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticConnections());
		
		return results;
	}		

	
	
	// Returns at most one element for serviceTable and all connections for diagnosticConnection;
	// any other name throws.
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
		
		switch(name) {
			
				case "serviceTable":
					if (this.getServiceTable()!=null) results.add((IClassEntity)this.getServiceTable());
				break;
			
			
				case "diagnosticConnection":
					results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticConnections());
				break;
			
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	
	
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		
			switch(name) {
				
					case "serviceTable":
					return true;
				
				
					case "diagnosticConnection":
					return true;
				
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		
		
		
	}
	
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		
			switch(name) {
				
					case "serviceTable":
					return true;
				
				
					case "diagnosticConnection":
					return true;
				
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		
		
		
	}
		
	
	public boolean modelIsReferenceOrdered(String name) {
		
			switch(name) {
				
					case "serviceTable":
					return false;
				
				
					case "diagnosticConnection":
					return false;
				
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		
		
		
	}
	

	
	
	
	// The value is type-checked before use; serviceTable replaces the current target, while
	// diagnosticConnection adds to the set.
	public void modelAddReference(String name, IClassEntity ref) {
		
			switch(name) {
				
				case "serviceTable":
					if (!(ref instanceof IDiagnosticServiceTable)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticServiceTable.class.getSimpleName());
					this.setServiceTable((IDiagnosticServiceTable)ref); 
				break;
			
				case "diagnosticConnection":
					if (!(ref instanceof IDiagnosticConnection)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticConnection.class.getSimpleName());
					this.addDiagnosticConnection((IDiagnosticConnection)ref); 
				break;
			
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
		
		
		
	}
	
	
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		
			switch(name) {
				
				
					case "serviceTable":
						if (!(ref instanceof IDiagnosticServiceTable)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticServiceTable.class.getSimpleName());
						// The argument is only type-checked; whatever table is currently
						// referenced is cleared.
						this.setServiceTable(null);
					break;
				
				
				
					case "diagnosticConnection":
						if (!(ref instanceof IDiagnosticConnection)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticConnection.class.getSimpleName());
						this.removeDiagnosticConnection((IDiagnosticConnection)ref);
					break;
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		
		
		
	}
	

	
	
	// serviceTable holds one target, diagnosticConnection many.
	public boolean modelIsSingleValueReference(String name) {
		
		
		
			
				switch(name) {
					
					
						case "serviceTable":
							return true;
				
				
						case "diagnosticConnection":
							return false;
				
					
				
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
				}
			
			
		
	}

	
	// Lazily built list of attribute names, filled by modelGetAttributeNames and shared by all
	// instances.
	private static List<String> s_modelAttributeNames = null;	
	
	
	public Class<?> modelGetReferenceType(String name) {
		
			switch(name) {
				
					case "serviceTable":
						return IDiagnosticServiceTable.class;
				
					
					case "diagnosticConnection":
						return IDiagnosticConnection.class;
				
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		
		
	}

	
	/** 
	 * returns a list of all attribute names 
	 */
	public List<String> modelGetAttributeNames(){
		// The order matches the column order used by dbLoad and the insert and update statements.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new ArrayList<String>(); 
			modelAttributeNames.add("category");
			modelAttributeNames.add("uuid");
			modelAttributeNames.add("shortName");
			modelAttributeNames.add("priority");
			modelAttributeNames.add("protocolKind");
			modelAttributeNames.add("sendRespPendOnTransToBoot");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * returns a list of objects representing attributes of this entity.
	 */
	public List<Object> modelGetAttribute(String name) { 
		// Returns a list of zero or one element: an invalid attribute yields an empty list, and
		// priority and the boolean are boxed as Long and Boolean.
		List<Object> results = new LinkedList<Object>();
		
			switch(name) {
				
				
				case "category":
					if (this.isCategoryValid()) results.add(this.getCategory());
				break;
			
			
			
				case "uuid":
					if (this.isUuidValid()) results.add(this.getUuid());
				break;
			
			
			
				case "shortName":
					if (this.isShortNameValid()) results.add(this.getShortName());
				break;
			
			
			
				case "priority":
					if (this.isPriorityValid()) results.add(this.getPriority());
				break;
			
			
			
				case "protocolKind":
					if (this.isProtocolKindValid()) results.add(this.getProtocolKind());
				break;
			
			
			
				case "sendRespPendOnTransToBoot":
					if (this.isSendRespPendOnTransToBootValid()) results.add(this.getSendRespPendOnTransToBoot());
				break;
			
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	

	// Lists only valid attributes, in name order, so the position of a value shifts when an
	// earlier attribute is invalid.
	public List<Object> modelGetAttributes(){
		List<Object> results = new LinkedList<Object>();
		
		if (this.isCategoryValid()) results.add(this.getCategory());
		if (this.isUuidValid()) results.add(this.getUuid());
		if (this.isShortNameValid()) results.add(this.getShortName());
		if (this.isPriorityValid()) results.add(this.getPriority());
		if (this.isProtocolKindValid()) results.add(this.getProtocolKind());
		if (this.isSendRespPendOnTransToBootValid()) results.add(this.getSendRespPendOnTransToBoot());		
		return results;
	}
	
	
	/**
	 * adds an attribute to the attributelist
	 */
	public void modelAddAttribute(String name, Object value) {
		
			// Each value is cast to the attribute's type; a value of another type throws
			// ClassCastException, and a null priority or boolean throws NullPointerException on
			// unboxing.
			switch(name) {
				
				case "category":
					this.setCategory((String) value); 
				break;
			
				case "uuid":
					this.setUuid((String) value); 
				break;
			
				case "shortName":
					this.setShortName((String) value); 
				break;
			
				case "priority":
					this.setPriority((Long) value); 
				break;
			
				case "protocolKind":
					this.setProtocolKind((String) value); 
				break;
			
				case "sendRespPendOnTransToBoot":
					this.setSendRespPendOnTransToBoot((Boolean) value); 
				break;
			
			
			
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		
		
	}
	
	
	/**
	 * removes an attribute from the attributelist
	 */
	public void modelRemoveAttribute(String name, Object value) {
		
			
			// The value argument is ignored; the named attribute is marked invalid and saved
			// through its setter.
			switch(name) {
				
					case "category":
						
						
						this.setCategoryInvalid();
					break;
				
				
					
					case "uuid":
						
						
						this.setUuidInvalid();
					break;
				
				
					
					case "shortName":
						
						
						this.setShortNameInvalid();
					break;
				
				
					
					case "priority":
						
						
						this.setPriorityInvalid();
					break;
				
				
					
					case "protocolKind":
						
						
						this.setProtocolKindInvalid();
					break;
				
				
					
					case "sendRespPendOnTransToBoot":
						
						
						this.setSendRespPendOnTransToBootInvalid();
					break;
				
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
		
		
	}

	
	
	
	public boolean modelIsSingleValueAttribute(String name) {
		
				switch(name) {
					
					
					case "category":
						return true;
				
				
					
					case "uuid":
						return true;
				
				
					
					case "shortName":
						return true;
				
				
					
					case "priority":
						return true;
				
				
					
					case "protocolKind":
						return true;
				
				
					
					case "sendRespPendOnTransToBoot":
						return true;
				
					
				
					default:
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
				}
			
			
	
	}


	/**
	 * returns the type of the named attribute
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		
		
		
		switch(name) {
			
			
			case "category":
				return String.class;
		
					
			
			case "uuid":
				return String.class;
		
					
			
			case "shortName":
				return String.class;
		
					
			
			case "priority":
				// Primitive class objects are returned for priority and the boolean, while
				// modelGetAttribute hands them out boxed.
				return long.class;
		
					
			
			case "protocolKind":
				return String.class;
		
					
			
			case "sendRespPendOnTransToBoot":
				return boolean.class;
		
					
		  	default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		
	}
	

	
	
	









	





	/**
		Executes the verify method of the verifier.
		@param verifier a general verifier.
		@param recursive if set true the verify method will also be executed for all sub-elements.
		@param status the status to return the verification results.
		@see IEntity
		@see IDiagnosticProtocol
	*/
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// A compatible verifier first checks the inherited parts, then the protocol-specific
		// rules.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticProtocol(this, status);
		} else if (verifier == null) {
			// With no verifier, or with one of another kind, only a status entry is added, and
			// nothing at all when status is null.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticProtocol"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticProtocol"));
		}
	}	
	
	// Definitions come from the shared registry, keyed by the factory's model type and this
	// element's type name.
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		return AttributeDefinitionRegistry.
				getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticProtocol");
	}
	
	// Returns the definition for one custom attribute of this element type, looked up in the same
	// registry.
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticProtocol", attributeName);
	}
}
