/*
 * Persists and reloads one kind of communication-connector port row in the SYS_CommConnectorPort
 * table, and exposes its four single-valued attributes to a generic model API. The static loaders
 * run a query and map each row's type column to a Java class through the factory. They reuse
 * cached instances or build new ones by reflection, and can then load each result's connector
 * reference. dbLoad reads attributes from a row whose first two columns are the id and the type.
 * dbSave inserts or updates that row inside a transaction it opens only when none is active, and
 * dbDelete removes the row and unbinds the object. The inherited m_tresosDB and m_dbId decide
 * whether an instance counts as stored.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is either created unsaved with a fresh random uuid or bound to a database id and
 * filled from a row. A negative m_dbId marks an instance that is not yet stored, and dbSave
 * assigns the id on the first insert.
 */
public class FramePort
	extends AbstractCommConnectorPort
	implements IPersistentEntity, IIdentifiableClassEntity, IFramePort, IConstants, IModelElementNames {
	
	// Generated Constructor
	protected FramePort() {
		// initialize the uuid
		this.setUuid(java.util.UUID.randomUUID().toString());
	}
	
	// Extended Constructor
	public FramePort(String p_shortName) {
		super();
		Assert.assertNotEmpty("shortName", p_shortName);
		this.setShortName(p_shortName);
		// Each new instance gets a random uuid, so ports sharing a short name still have distinct
		// uuids until one is loaded or set over it.
		this.setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type rather than this implementation class, so generic code
	 * identifies the entity by IFramePort.
	 */
	public Class<? extends IEntity> getClassType() {
		return IFramePort.class;
	}

	/**
	 * Type string this class is stored under. It is written as the type value on every insert and
	 * update, and compared with column 2 in dbLoad to reject rows of another port type. It is
	 * computed once, when the class is initialized, from the factory singleton.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FramePort.class);
	
	// DB Constructor
	@Deprecated
	public FramePort(TresosDB p_tresosDB, long p_id) {
		super();
		m_tresosDB = p_tresosDB;
		m_dbId = p_id;
		// Runs a fresh query by id at construction time. The boolean result is discarded, so the
		// object is returned even when the row is missing or of another type. It throws when the
		// id is negative or the database is null.
		this.dbLoad();
	}

	// DB Constructor with ResultSet and single attributes
	@Deprecated
	public FramePort(
	TresosDB p_tresosDB, long p_id, java.sql.ResultSet p_result, List<String> p_attributes) {
		super();
		m_tresosDB = p_tresosDB;
		m_dbId = p_id;
		// Reads attributes from the row the caller's result set is currently positioned on. No
		// query runs, and the result set stays open for the caller to advance.
		this.dbLoad(p_result, p_attributes);
	}

	
	/**
	 * Only a different database, including null while one is bound, reaches the superclass
	 * handling.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// do nothing here, when already in same DB
		// i.e. for composition children
		if (m_tresosDB == tresosDB) { return; }
		// for other referenced child types, do what super does
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row the select-ids statement returns. The statement is built once and cached in
	 * the accessor under its name, so later calls reuse it. Null attribute names mean each new
	 * entity runs its own dbLoad query through the two-argument constructor.
	 */
	public static LinkedHashSet<IFramePort> dbClassLoadFramePort(TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.getPreparedStatement("FramePort_selectIds");
		if (stmnt == null) {
			PreparedStatement sql = accessor.createSelectIds(
				"SYS_CommConnectorPort",
				"ID",
				"CommConnectorPort_Type",
				null);
			stmnt = accessor.createPreparedStatement("FramePort_selectIds", sql);
		}
		return dbClassLoadFramePort(tresosDB, stmnt, null, recurse);
	}

	/**
	 * Loads one port by database id. Returns the first loaded entity, or null when the row is
	 * absent, its type is not a frame port, or the query fails.
	 */
	public static IFramePort dbClassLoadFramePort(
	TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.createPreparedStatement(
			"FramePort_selectClassById",
			accessor.createSelectRowById(
				"SYS_CommConnectorPort",
				"ID",
				"CommConnectorPort_Type",
				null));
		try {
			// Parameter 1 is the row id. A failure to bind it is queued as a select error and
			// yields null instead of an exception.
			stmnt.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFramePort> classes = dbClassLoadFramePort(tresosDB, stmnt, null, recurse);
		return ((classes != null) && (classes.size() > 0))
			? classes.iterator().next() : null;
	}

	public static LinkedHashSet<IFramePort> dbClassLoadFramePort(
	TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFramePort(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: runs the statement under the accessor's lock, turns each row into an entity and
	 * returns them in row order. When p_inverseReferences is given, the last column of each row is
	 * read as the id of the owner that references the entity, and one (owner id, entity) pair is
	 * added per row. Query and SQL failures are queued, not thrown, and return whatever was
	 * collected so far.
	 */
	public static LinkedHashSet<IFramePort> dbClassLoadFramePort(
				TresosDB p_tresosDB, PreparedStatement p_stmnt, List<String> p_single_attributes,
				boolean p_recurse, List<Pair<Long, IFramePort>> p_inverseReferences) {
		LinkedHashSet<IFramePort> classes = new LinkedHashSet<IFramePort>();
		try {
			DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock for the whole read keeps any other thread that also
			// synchronizes on the accessor from using the cached statement while this result set
			// is open.
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(p_stmnt);
				} catch (TresosDBException e) {
					p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Example: with inverse references requested and a six-column result, the owner id
				// is read from column 6. The value -1 is never read, because no list was passed in
				// that case.
				int inverseReferenceColumnIndex = (p_inverseReferences != null) ? result.getMetaData().getColumnCount() : -1;
			
				while (result.next()) {
					IFramePort o = dbClassLoadCreateClassFramePort(
						p_tresosDB, result, p_single_attributes);
					// Rows whose type maps to no class, or to a class that is not a frame port,
					// come back null and are skipped. This way a shared table query can return
					// other port types without failing.
					if (o == null) { continue; }
					// The cache returns the same object for a repeated id, so the set holds such
					// an entity once.
					classes.add(o);
					if (p_inverseReferences != null) {
						p_inverseReferences.add(new Pair<Long, IFramePort>(new Long(result.getLong(inverseReferenceColumnIndex)),o));
					}
				}
				result.close();
			}
			// Referenced connectors load only after the lock is released and the result set is
			// closed, so the nested queries of dbLoadReferenced never run while this result set is
			// open.
			if (p_recurse == true) {
				for (IFramePort o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IFramePort> dbClassLoadIdentifiableFramePort(
	TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFramePort(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set loader but keys the entities by short name, in row order. When two rows
	 * share a short name, the single map entry holds the later entity at the earlier position. The
	 * inverse-reference list still gets a pair for each row.
	 */
	public static LinkedHashMap<String, IFramePort> dbClassLoadIdentifiableFramePort(
				TresosDB p_tresosDB, PreparedStatement p_stmnt, List<String> p_single_attributes,
				boolean p_recurse, List<Pair<Long, IFramePort>> p_inverseReferences) {
		LinkedHashMap<String, IFramePort> classes = new LinkedHashMap<String, IFramePort>();
		try {
			DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(p_stmnt);
				} catch (TresosDBException e) {
					p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int inverseReferenceColumnIndex = (p_inverseReferences != null) ? result.getMetaData().getColumnCount() : -1;
			
				while (result.next()) {
					IFramePort o = dbClassLoadCreateClassFramePort(
						p_tresosDB, result, p_single_attributes);
					if (o == null) { continue; }
					classes.put(o.getShortName(), o);
					if (p_inverseReferences != null) {
						p_inverseReferences.add(new Pair<Long, IFramePort>(new Long(result.getLong(inverseReferenceColumnIndex)),o));
					}
				}
				result.close();
			}
			if (p_recurse == true) {
				// Only entities still in the map are loaded recursively, so one replaced because
				// of a duplicate short name is not.
				for (IFramePort o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row. Column 1 is the id and column 2 the type
	 * string, which the factory maps to a class; any class implementing IFramePort is accepted, so
	 * its own constructor runs by reflection. Returns null for an unknown or non-frame-port type,
	 * and for SQL errors, which are queued.
	 */
	private static IFramePort dbClassLoadCreateClassFramePort(
	TresosDB p_tresosDB, java.sql.ResultSet p_result, List<String> p_attrs)
	throws TresosDBException {
		try {
			long id = p_result.getLong(1);
			DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
			String discriminator = p_result.getString(2);
			Class<?> o = p_tresosDB.getFactory().getClass(discriminator);
			if (o == null) { return null; }
			if (IFramePort.class.isAssignableFrom(o) == false) { return null; }
			// Looked up under the base port class and the row id. An instance already cached for
			// that id is returned as it is, and no constructor runs, so its attributes are not
			// reloaded.
			IFramePort class_obj = (IFramePort)accessor.getPersistentEntityCache().getEntity(
				AbstractCommConnectorPort.class, id);
			if (class_obj == null) {
				try {
					// attributes ?
					if (p_attrs == null) {
						java.lang.reflect.Constructor<?> constructor =
							o.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						class_obj = (IFramePort)constructor.newInstance(p_tresosDB, id);
					} else {
						java.lang.reflect.Constructor<?> constructor =
							o.getConstructor(new Class<?>[] {TresosDB.class, long.class, java.sql.ResultSet.class, List.class});
						class_obj = (IFramePort)constructor.newInstance(p_tresosDB, id, p_result, p_attrs);
					}
					// Caching right after construction makes later loads of the same id, recursive
					// ones included, return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)class_obj);
							
				} catch (Exception ex) {
					// Any reflection failure, a missing constructor or an exception inside the
					// constructor surfaces as an unchecked IllegalStateException rather than a
					// queued error.
					throw new IllegalStateException("Cannot access class " + o.getName() + ": " + ex.getMessage(), ex);
				}
			}
			return class_obj;
		} catch (java.sql.SQLException e) {
			p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all attributes by running its own query by id.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(java.sql.ResultSet p_result, List<String> p_attrs)
	throws TresosDBException {
		// Both checks throw rather than queue, since without an id or a database there is no row
		// to read.
		if (m_dbId < 0) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			// execute only when attribute names or result set is not set
			boolean exec = false;
			// A query runs when either argument is missing. A result set passed alone is then
			// ignored, and the attribute list is replaced by the fixed order below.
			if ((p_result == null) || (p_attrs == null)) {
				exec = true;
				// attribute names
				PreparedStatement stmnt = accessor.getPreparedStatement(
					"FramePort_selectClassSingleAttributes");
				// This order fixes the column positions. The select puts the id and type first, so
				// these four land in columns 3 to 6.
				String[] ls_attributes = {
					"communicationDirection",
					"category",
					"shortName",
					"uuid"
				};
				try {
					if (stmnt == null) {
						PreparedStatement sql = accessor.createSelectRowById(
							"SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", ls_attributes);
						stmnt = accessor.createPreparedStatement("FramePort_selectClassSingleAttributes", sql);
					}
					p_attrs = Arrays.asList(ls_attributes);
					// select attributes from row with id
					stmnt.setLong(1, m_dbId);
					p_result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error. The call to next()
					// also moves the cursor onto the row before it is read.
					if ((p_result == null) || (p_result.next() == false)) {
						return false;
					}
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// check type (discriminator)
				String discriminator = p_result.getString(2);
				// A row of another port type fails with INVALID_TYPE, so an object never takes
				// attributes from a row it does not represent.
				if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false) {
					// does not represent this type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once. Any save the setters below might
				// reach therefore writes nothing while values are being loaded, and finally clears
				// the flag on every exit.
				m_dbLoop = true;

				// Example: indexOf("communicationDirection") is 0, so the value comes from column
				// 3. With the fixed list, uuid at index 3 comes from column 6. A name missing from
				// a caller's list gives index -1, which points at column 2, the type column.
				int i = p_attrs.indexOf("communicationDirection") + 3; // first 2 columns are ID and TYPE
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// storing a value. Stored text that matches no enum constant makes valueOf throw
				// IllegalArgumentException, which is not caught here.
				if (p_result.getMetaData().getColumnType(i) != Types.NULL) {
					setCommunicationDirection(
						CommunicationDirectionType.valueOf(p_result.getString(i)));
				} else { setCommunicationDirectionInvalid(); }
				i = p_attrs.indexOf("category") + 3; // first 2 columns are ID and TYPE
				if (p_result.getMetaData().getColumnType(i) != Types.NULL) {
					setCategory(p_result.getString(i));
				} else { setCategoryInvalid(); }
				i = p_attrs.indexOf("shortName") + 3; // first 2 columns are ID and TYPE
				if (p_result.getMetaData().getColumnType(i) != Types.NULL) {
					setShortName(p_result.getString(i));
				} else { setShortNameInvalid(); }
				i = p_attrs.indexOf("uuid") + 3; // first 2 columns are ID and TYPE
				if (p_result.getMetaData().getColumnType(i) != Types.NULL) {
					setUuid(p_result.getString(i));
				} else { setUuidInvalid(); }
			
				// Only a result set opened here is closed. One passed in belongs to the caller's
				// loop.
				if (exec == true) {
					// close result set
					p_result.close();
				}

			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// clear custom attributes
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * The loaders call this when recurse is true. The communication connector is the only
	 * reference this type loads.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadCommunicationConnector(false);
	}

	public void dbSave() throws TresosDBException {
		// Passing null keeps the bound database, so the attributes and the connector reference are
		// written again to the same row.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			// persistent,
			// save changes
			this.dbSave(null, DB_SAVE_BOTH);
		} else {
			// do nothing, will be saved
			// on top level
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Unlike dbSave(), this also accepts an unsaved instance, binding it to the given database
		// before inserting it.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. Bit value 2 saves the communication connector reference. Exactly 2
	 * saves only that reference on an already persistent entity. At least one of the two low bits
	 * must be set, so a value of 4 alone throws.
	 */
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException {
		// Returns at once while dbLoad is applying loaded values.
		if (m_dbLoop == true) { return; }

		// not same database?
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		// check references
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}
		// An entity already stored, with a database given, is written again only in the
		// reference-only pass (refs == DB_SAVE_ASSOCIATIONS). Otherwise the call returns without touching the row.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) { return; }
		// set database
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// check parent database
		IEntity parent = (IEntity)(this.modelGetParent());
		// The parent is the communication connector, which must already be bound to the same
		// database. A port without a connector skips the check.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(
				TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none, so nested saves join the outer
		// one. The finally block rolls back any transaction this method opened but did not commit,
		// which covers every early return and exception below.
		boolean internal_transaction = !accessor.hasTransaction();
		try {
			if (internal_transaction) { accessor.beginTransaction(); }

			// object must be already in database to
			// run just the references helper
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// not in DB?
				if (m_dbId < 0) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						"Entity is not persistent");
				} else {
					// Only the connector reference is written; the attribute row is left
					// untouched.
					this.dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// save single attributes
				if (m_dbId < 0) {
					// new object
					PreparedStatement stmnt = accessor.getPreparedStatement(
						"FramePort_insertSingleAttributes");
	
					try {
						if (stmnt == null) {
							// The insert is built once and cached under its name. Parameter 1 is
							// the type string, and parameters 2 to 5 are the four attributes in
							// the listed order.
							PreparedStatement sql = accessor.createInsertRow(
								"SYS_CommConnectorPort",
								"CommConnectorPort_Type",
								new String[] {
									"communicationDirection",
									"category",
									"shortName",
									"uuid"
								});
							stmnt = accessor.createPreparedStatement("FramePort_insertSingleAttributes", sql);
						}
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						// An invalid attribute is stored as SQL NULL, which dbLoad turns back into
						// the invalid state, so validity survives a save and reload.
						if (this.isCommunicationDirectionValid() == true) {
							// no error
							stmnt.setString(2, getCommunicationDirection().toString());
						} else {
							// null
							stmnt.setNull(2, Types.VARCHAR);
						}
						if (this.isCategoryValid() == true) {
							// no error
							stmnt.setString(3, getCategory());
						} else {
							// null
							stmnt.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid() == true) {
							// no error
							stmnt.setString(4, getShortName());
						} else {
							// null
							stmnt.setNull(4, Types.VARCHAR);
						}
						if (this.isUuidValid() == true) {
							// no error
							stmnt.setString(5, getUuid());
						} else {
							// null
							stmnt.setNull(5, Types.VARCHAR);
						}
						// Any count other than one is queued as an error and returns before the
						// commit. The finally block then rolls back an internally opened
						// transaction, and m_dbId stays negative.
						int updateCount =
							accessor.executeUpdate(stmnt);
						// updateCount must be 1
						if (updateCount != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// get id
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					this.dbSaveCustomAttributes();
					// Custom attributes are saved only after queryId has set m_dbId. The cache
					// entry lets loaders by id return this same object.
					accessor.getPersistentEntityCache().addEntity(this);
					// When the association bit is set, the connector reference is saved after the
					// row exists, inside the same transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement stmnt = accessor.getPreparedStatement(
						"FramePort_updateSingleAttributes");
					
					try {
						if (stmnt == null) {
							// The update binds the same five values, plus the id as parameter 6,
							// which selects the row to change.
							PreparedStatement sql = accessor.createUpdateRow(
								"SYS_CommConnectorPort",
								"ID",
								"CommConnectorPort_Type",
								new String[] {
									"communicationDirection",
									"category",
									"shortName",
									"uuid"
								});
							stmnt = accessor.createPreparedStatement("FramePort_updateSingleAttributes", sql);
						}
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCommunicationDirectionValid() == true) {
							// no error
							stmnt.setString(2, getCommunicationDirection().toString());
						} else {
							// null
							stmnt.setNull(2, Types.VARCHAR);
						}
						if (this.isCategoryValid() == true) {
							// no error
							stmnt.setString(3, getCategory());
						} else {
							// null
							stmnt.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid() == true) {
							// no error
							stmnt.setString(4, getShortName());
						} else {
							// null
							stmnt.setNull(4, Types.VARCHAR);
						}
						if (this.isUuidValid() == true) {
							// no error
							stmnt.setString(5, getUuid());
						} else {
							// null
							stmnt.setNull(5, Types.VARCHAR);
						}
						stmnt.setLong(6, m_dbId);
						int updateCount =
							accessor.executeUpdate(stmnt);
						// updateCount must be 1
						if (updateCount != 1) {
							// An update that touches no row, for example when the row was removed
							// elsewhere, is queued rather than thrown.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommConnectorPort"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
			}

			// Only an internally opened transaction is committed here, which leaves an outer
			// transaction for its owner to commit.
			if (internal_transaction) { accessor.commitTransaction(); }
	
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (internal_transaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * A non-persistent instance is left alone. Otherwise the connector link is removed first, then
	 * the custom attributes, then the row. Last, the object is dropped from the cache and unbound.
	 */
	public void dbDelete() throws TresosDBException {
		// not persistent?
		if (this.dbIsPersistent() == false) {
			// do nothing
			return;
		}
		
		this.unsetAllCommunicationConnector();

		// Unsetting the parent may already have deleted this entity.
		if (this.dbIsPersistent() == false) {
			return;
		}
		// delete custom attributes
		this.dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean internal_transaction = !accessor.hasTransaction();
		try {
			if (internal_transaction) { accessor.beginTransaction(); }
			
			// A failed delete statement is queued, and execution continues to the commit and the
			// unbinding below.
			try {
				// delete from database
				PreparedStatement stmnt1 = accessor.getPreparedStatement(
					"FramePort_removeSingleAttributes");
				if (stmnt1 == null) {
					PreparedStatement sql = accessor.deleteRowById(
						"SYS_CommConnectorPort", "ID");
					stmnt1 = accessor.createPreparedStatement("FramePort_removeSingleAttributes", sql);
				}
				stmnt1.setLong(1, m_dbId);
				accessor.executeUpdate(stmnt1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (internal_transaction) { accessor.commitTransaction(); }
	
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (internal_transaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Clearing the cache entry and setting the id to -1 makes this instance count as unsaved,
		// so a later dbSave with a database inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * Always returns the shared factory singleton, whatever database this entity is bound to.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the owner types this element may sit under. modelGetParent consults only the
	 * communication connector.
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList( IARPackage.class, IAUTOSAR.class, ICommunicationConnector.class, IEcuInstance.class );
	}

	public IClassEntity modelGetParent() {
		IClassEntity result;
		// Yields the communication connector, or null when none is set.
		result = (IClassEntity)(this.getCommunicationConnector());
		if (result != null) { return result; }
		return null;
	}

	// check if this entity has a parent
	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Creates a blank instance through the protected constructor, with a fresh uuid but no
		// short name or database.
		return new FramePort();
	}

	public String modelGetName(IClassEntity entity) {
		// Gives no name for any entity passed in.
		return null;
	}

	/**
	 * This type has no composition children. Each child list is empty, and every method that takes
	 * a child name throws INVALID_TYPE for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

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

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * There are no association references either. The name list and reference list are empty, and
	 * each lookup by reference name throws INVALID_TYPE.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered( String name ) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator ) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use and then shared by all instances. It is unmodifiable, so callers cannot
	 * change it.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The order matches the load and insert column order and the order of modelGetAttributes.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> names = Arrays.asList("communicationDirection", "category", "shortName", "uuid" );
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list for a valid one, since
	 * all four are single-valued. Unknown names throw INVALID_TYPE.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "communicationDirection":
			if (this.isCommunicationDirectionValid()) {
				results.add((Object)getCommunicationDirection());
			}
			break;
		case "category":
			if (this.isCategoryValid()) {
				results.add((Object)getCategory());
			}
			break;
		case "shortName":
			if (this.isShortNameValid()) {
				results.add((Object)getShortName());
			}
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add((Object)getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out rather than represented, so positions are not fixed. With
	 * only category invalid, the list has three elements and shortName is at index 1.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (this.isCommunicationDirectionValid()) {
			results.add((Object)getCommunicationDirection());
		}
		if (this.isCategoryValid()) {
			results.add((Object)getCategory());
		}
		if (this.isShortNameValid()) {
			results.add((Object)getShortName());
		}
		if (this.isUuidValid()) {
			results.add((Object)getUuid());
		}
		return results;
}

	/**
	 * Adding calls the attribute's setter. A value of the wrong class fails the cast with
	 * ClassCastException, while null passes the cast and goes to the setter.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "communicationDirection":
			setCommunicationDirection((CommunicationDirectionType)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removing marks the attribute invalid, and value is ignored.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "communicationDirection":
			setCommunicationDirectionInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All four known attributes are single-valued; any other name throws.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "communicationDirection":
			return true;
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The communication direction is the only enum-typed attribute. The other three are strings,
	 * matching the casts in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "communicationDirection":
			return CommunicationDirectionType.class;
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** 
	* Verify the content of this object.
	* 
	* @param verifier       The verifier
	* @param recursive      If true, also the nested elements are verified.
	* @param status         Result of verification is stored here
	*/
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// Only AbstractVerifier subclasses can check this type: the base-class checks run first
		// through super, then the type-specific check. A null verifier or any other implementation
		// adds a status naming this class, or does nothing when status is null.
		if (verifier instanceof AbstractVerifier) {
			// super method verifies all base classes
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFramePort(this, status);
		} else if (verifier==null) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort"));
			}
		} else {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
				"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort"));		
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so all
		// instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FramePort");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FramePort", attributeName);
	}

}
