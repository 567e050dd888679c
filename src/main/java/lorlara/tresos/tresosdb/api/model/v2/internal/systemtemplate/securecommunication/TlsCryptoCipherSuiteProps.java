package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class TlsCryptoCipherSuiteProps extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuiteProps, IConstants, IModelElementNames {

	// used to determine which attributes have a valid value
	private long m_validMask = 0;

	// private element variables
	protected boolean m_tcpIpTlsUseSecurityExtensionForceEncryptThenMac;

	// protected default constructor
	protected TlsCryptoCipherSuiteProps() {
		// Used by newInstance; the entity gets a fresh UUID but no short name.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Constructs a new TlsCryptoCipherSuiteProps object and sets the attributes.
	 * 
	 * @param shortName
	 *            The "ShortName" (must not be empty).
	 * 
	 */
	public TlsCryptoCipherSuiteProps(final java.lang.String shortName) {
		super();
		// The short name is checked before anything is set, so an empty name leaves no half-built
		// entity.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ITlsCryptoCipherSuiteProps.class;
	}

	/***************************************************************************
	 * 
	 * IPersistentEntity implementation
	 * 
	 **************************************************************************/

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> dbGetType() {
		return TlsCryptoCipherSuiteProps.class;
	}

	/**
	 * Internal constructor for loading from the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param id
	 *            The id of the element to load.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@Deprecated
	public TlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
								final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor for loading from the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param id
	 *            The id of the element to load.
	 * @param result
	 *            The ResultSet to load.
	 * @param attributes
	 *            The attributes loaded in result set.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@Deprecated
	public TlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
								final long id,
								final java.sql.ResultSet result,
								final java.util.List<java.lang.String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is skipped, so the superclass handling runs only on a
		// real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Method for loading of multiple instances of this class from the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param recurse
	 *            Load referenced classes.
	 * 
	 * @return the loaded elements.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	public static java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps> dbClassLoadTlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final boolean recurse)
					throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_selectIds");
		if (selectIds == null) {
			// The statement is created once and kept under this name for later calls.
			selectIds = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_selectIds", accessor.createSelectIds("SYS2_TlsCryptoCipherSuiteProps", "ID", null, null));
		}
		return dbClassLoadTlsCryptoCipherSuiteProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Method for loading a single instance of this class from the TresosDB.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param id 
	 *            The database id.
	 * @param recurse
	 *            Load referenced classes.
	 * 
	 * @return the loaded element.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	public static ITlsCryptoCipherSuiteProps dbClassLoadTlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final long id,
			final boolean recurse)
					throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_selectClassById", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuiteProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps> loadedClasses = dbClassLoadTlsCryptoCipherSuiteProps(tresosDB, selectClassById, null, recurse);
		// The query selects by ID, so at most one entity is expected; null is returned when none
		// is found.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Method for loading of multiple instances of this class from the database.
	 * The parameter "statement" defines the database query. Only specific
	 * database attributes of this class are loaded and filled within the
	 * returned result elements. If attribute is not stated, then the default
	 * value is filled.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param statement
	 *            Statement must start with "SELECT DISTINCT <ID>". <ID> must be
	 *            present. The first result column represents the database key
	 *            and must be call as called by dbGetKeyColumnName.
	 * @param attributes
	 *            Contains names of all attributes to load. If null, all
	 *            attributes are loaded.
	 * @param recurse
	 *            Load referenced classes.
	 * 
	 * @return the loaded elements.
	 * 
	 */
	public static java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps> dbClassLoadTlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final PreparedStatement statement,
			final java.util.List<java.lang.String> attributes,
			final boolean recurse) {
		return dbClassLoadTlsCryptoCipherSuiteProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Method for lazy loading of multiple instances of this class from the database.
	 * The parameter "statement" defines the database query. Only specific
	 * database attributes of this class are loaded and filled within the
	 * returned result elements. If attribute is not stated, then the default
	 * value is filled.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param statement
	 *            Statement must start with "SELECT DISTINCT <ID>". <ID> must be
	 *            present. The first result column represents the database key
	 *            and must be call as called by dbGetKeyColumnName.
	 * @param attributes
	 *            Contains names of all attributes to load. If null, all
	 *            attributes are loaded.
	 * @param recurse
	 *            Load referenced classes.
	 * @param referingIds
	 * 			  A list of pairs to be filled with the id taken from the last result column
	 * 			  and the loaded entity; null if not needed.
	 * 
	 * @return the loaded elements.
	 * 
	 */
	public static java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps> dbClassLoadTlsCryptoCipherSuiteProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final PreparedStatement statement,
			final java.util.List<java.lang.String> attributes, 
			final boolean recurse,
			final java.util.List<lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuiteProps>> referingIds) {
		final java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps> classes = new java.util.LinkedHashSet<ITlsCryptoCipherSuiteProps>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's prepared statements and result sets are shared, so the query and
			// reading of its rows run under the accessor's lock.
			synchronized (accessor) {
				// execute the query
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException dbe) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// With referring IDs requested, the last column of the query holds the referring
				// ID; -1 marks that the column is not read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// create instances from ResultSet
				while (result.next()) {
					final ITlsCryptoCipherSuiteProps o =dbClassLoadCreateClassTlsCryptoCipherSuiteProps(tresosDB, result, attributes);
					if (o == null) 
						continue;
					classes.add(o);
					if (referingIds != null) 
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuiteProps>(result.getLong(columns), o));					
				}
				result.close();			
			}
			// References are loaded only after every row has been turned into an entity.
			if (recurse) {
				for (final ITlsCryptoCipherSuiteProps o : classes) {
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
	 * Method for lazy loading of multiple instances of this class from the database.
	 * The parameter "statement" defines the database query. Only specific
	 * database attributes of this class are loaded and filled within the
	 * returned result elements. If attribute is not stated, then the default
	 * value is filled.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param statement
	 *            Statement must start with "SELECT DISTINCT <ID>". <ID> must be
	 *            present. The first result column represents the database key
	 *            and must be call as called by dbGetKeyColumnName.
	 * @param attributes
	 *            Contains names of all attributes to load. If null, all
	 *            attributes are loaded.
	 * @param recurse
	 *            Load referenced classes.
	 * 
	 * @return the loaded elements.
	 * 
	 */
	public static java.util.LinkedHashMap<String, ITlsCryptoCipherSuiteProps> dbClassLoadIdentifiableTlsCryptoCipherSuiteProps(
			final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final PreparedStatement statement,
			final java.util.List<java.lang.String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableTlsCryptoCipherSuiteProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Method for lazy loading of multiple instances of this class from the database.
	 * The parameter "statement" defines the database query. Only specific
	 * database attributes of this class are loaded and filled within the
	 * returned result elements. If attribute is not stated, then the default
	 * value is filled.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param statement
	 *            Statement must start with "SELECT DISTINCT <ID>". <ID> must be
	 *            present. The first result column represents the database key
	 *            and must be call as called by dbGetKeyColumnName.
	 * @param attributes
	 *            Contains names of all attributes to load. If null, all
	 *            attributes are loaded.
	 * @param recurse
	 *            Load referenced classes.
	 * @param referingIds
	 * 			  A list of pairs to be filled with the id taken from the last result column
	 * 			  and the loaded entity; null if not needed.
	 * 
	 * @return the loaded elements, keyed by short name.
	 * 
	 */
	public static java.util.LinkedHashMap<String, ITlsCryptoCipherSuiteProps> dbClassLoadIdentifiableTlsCryptoCipherSuiteProps(
			final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final PreparedStatement statement,
			final java.util.List<java.lang.String> attributes, 
			final boolean recurse,
			final java.util.List<lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuiteProps>> referingIds) {
		final java.util.LinkedHashMap<String, ITlsCryptoCipherSuiteProps> classes = new java.util.LinkedHashMap<String, ITlsCryptoCipherSuiteProps>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// execute the query
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException dbe) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// create instances from ResultSet
				while (result.next()) {
					final ITlsCryptoCipherSuiteProps o =dbClassLoadCreateClassTlsCryptoCipherSuiteProps(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Entries are keyed by short name. A duplicate name replaces the earlier
					// entity, and the entry keeps its first position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) 
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuiteProps>(result.getLong(columns), o));					
				}
				result.close();			
			}
			if (recurse) {
				for (final ITlsCryptoCipherSuiteProps o : classes.values()) {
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
	 * Method for creating instances of this class from a Database ResultSet.
	 * 
	 * @param tresosDB
	 *            The TresosDB to load from.
	 * @param result
	 *            Contains the values of an instance.
	 * @param attributes
	 *            Names of all attributes to load.
	 * 
	 * @return the loaded element, or null on a database error.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	private static ITlsCryptoCipherSuiteProps dbClassLoadCreateClassTlsCryptoCipherSuiteProps(
					final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
					final java.sql.ResultSet result, 
					final java.util.List<java.lang.String> attributes) 
				throws TresosDBException {
		try {
			// The cache lookup by ID makes each database row map to a single instance, even across
			// separate queries.
			final long id = result.getLong(1);
			// find instance in the cache
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITlsCryptoCipherSuiteProps o = (ITlsCryptoCipherSuiteProps)
					accessor.getPersistentEntityCache().getEntity(TlsCryptoCipherSuiteProps.class, id);
			if (o == null) {
				// not there, create new instance
				if (attributes == null) {
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps(tresosDB, id);
				} else {
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Method for loading this instance from the TresosDB filling all
	 * database attributes.
	 * 
	 * @return true, if load was successful; false otherwise
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Method for loading this instance from the TresosDB filling specific
	 * database attributes of this class. If the ResultSet is filled by an
	 * SQL-select, only those attributes are loaded which were stated in the
	 * query and added to the attribute-list.
	 * 
	 * @param attributes
	 *            Contains names of all attributes to load.
	 * @param result
	 *            The ResultSet to load from. The cursor must already point to the
	 *            correct position.
	 * 
	 * @return true, if load was successful; false otherwise
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@SuppressWarnings("hiding")
	public boolean dbLoad(final java.sql.ResultSet result, 
			final java.util.List<java.lang.String> attributes) 
		throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		synchronized (accessor) {
			boolean ownQuery = false;
			java.sql.ResultSet r = result;
			java.util.List<java.lang.String> l = attributes;
			// Both a row and its attribute list are needed to reuse the caller's row; if either is
			// missing, this entity runs its own single-row query by ID.
			if (r == null || l == null) {
				ownQuery = true;
				// build query
				PreparedStatement stmnt = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_selectClassSingleAttributes");
				final String[] attrs = new String[] { 
					"category",
					"uuid",
					"shortName",
					"tcpIpTlsUseSecurityExtensionForceEncryptThenMac"
				};
				//* query the database
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TlsCryptoCipherSuiteProps", "ID", null, attrs));
					l = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					r = accessor.executeQuery(stmnt);
					// No row for this ID means the entity is gone from the database, so the load
					// reports false.
					if (r == null || !r.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException dbe) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbe.getMessage()));
					return false;
				} 
			}
			try {
				//* get the values from the result set
				m_dbLoop = true; 
				// a column of type NULL marks the attribute as invalid
				int idx = l.indexOf("category") + 2;
				if (r.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(r.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = l.indexOf("uuid") + 2;
				if (r.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(r.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = l.indexOf("shortName") + 2;
				if (r.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(r.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = l.indexOf("tcpIpTlsUseSecurityExtensionForceEncryptThenMac") + 2;
				if (r.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTcpIpTlsUseSecurityExtensionForceEncryptThenMac(r.getBoolean(idx));
				} else {
					setTcpIpTlsUseSecurityExtensionForceEncryptThenMacInvalid();
				}				
				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can move on to the next row.
				if (ownQuery) {
					r.close();
				}
			} catch (SQLException e) {
				// database error, return false
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that a failed load does not leave later saves switched
				// off.
				m_dbLoop = false;
			}			
			//* delete custom attributes cache
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all referenced objects of the object hierarchy.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load single objects
		dbLoadTlsCryptoCipherSuite(false);
	}

	/***************************************************************************
	 * 
	 * Database Methods
	 * 
	 **************************************************************************/

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// save to current db (3: the entity itself and its references)
		if (m_tresosDB !=null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws TresosDBException {
		// check if referenced is on save. Stop recursion here.
		if (m_dbLoop) {
			return;
		}
		// check if object is already saved to another db
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 means save the entity's own row and bit 2 means save its references; 3 does both.
		// A value with neither bit set is refused.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// object is already saved; only a save of the references (2) goes on
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// parent element must be part of the DB, no save for standalone sub-element!
		final IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// start transaction
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost save opens and commits the transaction, so nested saves of references
		// join the caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				//* outermost save, start a transaction
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				//* save referenced objects
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTlsCryptoCipherSuite(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// insert everything
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_insertSingleAttributes", accessor.createInsertRow(
								"SYS2_TlsCryptoCipherSuiteProps",
								null, //no explicit id as key column is auto increment
								new String[] { "category", "uuid", "shortName", "tcpIpTlsUseSecurityExtensionForceEncryptThenMac" }));
					}
					// An invalid attribute is stored as SQL NULL, and dbLoad turns a NULL column
					// back into an invalid attribute, so validity survives a round trip.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()) {
						insertSingleAttributes.setBoolean(4, getTcpIpTlsUseSecurityExtensionForceEncryptThenMac());
					} else {
						insertSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// store the generated database id
					m_dbId = accessor.queryId();
				} catch (TresosDBException dbe) {
					//* database error, queue error and return
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
					return;
				}
				// save custom attributes
				dbSaveCustomAttributes();
				// The entity goes into the cache only once it has an ID, because the cache is
				// keyed by class and ID.
				accessor.getPersistentEntityCache().addEntity(this);
				//* save objects of associations
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveTlsCryptoCipherSuite(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_updateSingleAttributes", 
								accessor.createUpdateRow("SYS2_TlsCryptoCipherSuiteProps", "ID", null, new String[] {
								"category", "uuid", 
								"shortName", "tcpIpTlsUseSecurityExtensionForceEncryptThenMac" }));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()) {
						updateSingleAttributes.setBoolean(4, getTcpIpTlsUseSecurityExtensionForceEncryptThenMac());
					} else {
						updateSingleAttributes.setNull(4, Types.BOOLEAN);
					}
					// Parameter 5 is the ID in the WHERE clause; parameters 1 to 4 follow the
					// column order given to createUpdateRow.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TlsCryptoCipherSuiteProps"));
						return;
					}
				} catch (TresosDBException dbe) {
					//* database error, queue error and return
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				//* outermost save, commit transaction
				accessor.commitTransaction();
			}
		} catch (SQLException se) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
		} finally {
			// Any early return above skips the commit. This rollback then undoes the partial work
			// of the outermost save, for example after a failed insert.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Method for a hierachical deletion of this element and all contained
	 * elements.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		//* check custom attributes -> nothing to be done, only remove association !
		//* check for single-value reference, if this association is set
		//* the delete must be propagated
		unsetAllTlsCryptoCipherSuite();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		//* delete custom attributes
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				//* outermost delete, start a transaction
				accessor.beginTransaction();
			}
			try {
				//* build statement from database mapping
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_removeSingleAttributes", accessor.deleteRowById("SYS2_TlsCryptoCipherSuiteProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				//* execute the query
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException dbe) {
				//* database error, queue error
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
			}
			if (!hasTransaction) {
				//* outermost delete, commit transaction
				accessor.commitTransaction();
			}
		} catch (SQLException se) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After removal from the cache, the reset ID and database make dbIsPersistent false, so a
		// second delete returns at once.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the factory of this element.
	 * 
	 * @return this element's factory.
	 * 
	 */
	@Override	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}	

	/**************************************************************************
	 * 
	 * Attributes
	 * 
	 **************************************************************************/
	
	/**
	 * Sets the attribute value for "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps.
	 * 
	 * @param tcpIpTlsUseSecurityExtensionForceEncryptThenMac
     * 		The TcpIpTlsUseSecurityExtensionForceEncryptThenMac which will be set.
     * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	@Override
	public synchronized void setTcpIpTlsUseSecurityExtensionForceEncryptThenMac(final boolean tcpIpTlsUseSecurityExtensionForceEncryptThenMac)
					throws TresosDBException {
    	this.m_tcpIpTlsUseSecurityExtensionForceEncryptThenMac = tcpIpTlsUseSecurityExtensionForceEncryptThenMac;
		// Bit 1 of m_validMask tracks only this attribute; the validity of category, uuid and
		// short name is checked through the inherited isXxxValid methods.
		this.m_validMask |= 1;
		// dbSave() writes only when the entity is attached to a database and has an ID, so on a
		// detached entity the change stays in memory.
		dbSave();
	}

	/**
	 * Gets the attribute value for "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return The value of TcpIpTlsUseSecurityExtensionForceEncryptThenMac.
	 * 
	 */
	@Override
	public synchronized boolean getTcpIpTlsUseSecurityExtensionForceEncryptThenMac() {
		return this.m_tcpIpTlsUseSecurityExtensionForceEncryptThenMac;
	}

	/**
	 * Gets the valid attribute value for "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return The valid value of TcpIpTlsUseSecurityExtensionForceEncryptThenMac.
	 * 
	 * @throws TresosDBException
	 * 		if an error occurs or the value of the attribute is invalid.
	 * 
	 * @see #isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()
	 */
	@Override
	public synchronized boolean getValidTcpIpTlsUseSecurityExtensionForceEncryptThenMac() throws TresosDBException {
		// Unlike the plain getter, which returns false for an unset value, this throws when the
		// attribute is unset.
		if(!isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()) {
    		throw newInvalidQueryException("TcpIpTlsUseSecurityExtensionForceEncryptThenMac");
    	}
    	return getTcpIpTlsUseSecurityExtensionForceEncryptThenMac();
	}

	 /**
	 * Checks if attribute "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps is set.
	 * 
	 * @return true if TcpIpTlsUseSecurityExtensionForceEncryptThenMac is set
	 * 
	 */
	@Override
	public synchronized boolean isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()
	{
		return (m_validMask & 1L) == (1L);
	}

	/**
	 * Optionality of the attribute "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return 
	 * 		true if TcpIpTlsUseSecurityExtensionForceEncryptThenMac is optional, 
	 * 		false if this attribute is mandatory in the specification
	 * 
	 */
	@Override
	public synchronized boolean isTcpIpTlsUseSecurityExtensionForceEncryptThenMacOptional()
	{
		return true;
	}

	/**
	 * Removes the attribute "TcpIpTlsUseSecurityExtensionForceEncryptThenMac" of TlsCryptoCipherSuiteProps.
	 * 
	 * @throws TresosDBException
	 * 		if an error occurs.
	 * 
	 * @see #isTcpIpTlsUseSecurityExtensionForceEncryptThenMacOptional()
	 */
	@Override
	public synchronized void setTcpIpTlsUseSecurityExtensionForceEncryptThenMacInvalid() throws TresosDBException
	{
		// Only the value's valid bit is cleared; the stored boolean stays as it was but is no
		// longer reported.
		m_validMask &= (~1L);
		dbSave();
	}

	/**************************************************************************
	 * 
	 * Single-Link Associations
	 * 
	 **************************************************************************/

	private ITlsCryptoCipherSuite m_tlsCryptoCipherSuite = null;
	
	/**
	 * Inner method for setting a reference to a single-value association.
	 * Helper method needed for DB handling.
	 * 
	 * @param tlsCryptoCipherSuite 
	 *            The ITlsCryptoCipherSuite which will be referenced.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	protected void setTlsCryptoCipherSuite_(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) {
		setTlsCryptoCipherSuite(tlsCryptoCipherSuite);
	}	
	
	/**
	 * Inner getter method for the single-link bean property.
	 * Helper method needed for DB handling.
	 * 
	 * @return the referenced tlsCryptoCipherSuite.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	protected TlsCryptoCipherSuite getTlsCryptoCipherSuite_() {
		dbLoadTlsCryptoCipherSuite(false);
		return (TlsCryptoCipherSuite) m_tlsCryptoCipherSuite;
	}

	/**
	 * Sets the reference target "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps.
	 * 
	 * @param tlsCryptoCipherSuite
     * 		The TlsCryptoCipherSuite which will be set.
     * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	@Override
	public void setTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException {

		// The link is loaded before it is compared, so a not yet loaded link is never mistaken for
		// null.
		dbLoadTlsCryptoCipherSuite(false);
		
		// Setting the same suite again does nothing, which also stops the two-way linking from
		// repeating itself.
		if (m_tlsCryptoCipherSuite == tlsCryptoCipherSuite)
			return;
		
		checkSetTlsCryptoCipherSuite(tlsCryptoCipherSuite);
		
		nonRecursiveSetTlsCryptoCipherSuite(tlsCryptoCipherSuite);

	}

	/**
	 * Sets the reference target "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps without
	 * going through the checks of {@link #setTlsCryptoCipherSuite(ITlsCryptoCipherSuite)}.
	 * 
	 * @param tlsCryptoCipherSuite
     * 		The TlsCryptoCipherSuite which will be set.
     * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	public void nonRecursiveSetTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException {
		
		dbLoadTlsCryptoCipherSuite(false);
		
		if (m_tlsCryptoCipherSuite == tlsCryptoCipherSuite)
			return;
		
		// The old suite drops its link to this props before the new link is made, so it never
		// points at an entity that no longer points back.
		final ITlsCryptoCipherSuite old = m_tlsCryptoCipherSuite;
		if (old instanceof TlsCryptoCipherSuite) {
			((TlsCryptoCipherSuite)old).nonRecursiveSetProps(null);
		}
		
		// Detaching from the suite deletes this entity: without its owner it is removed from the
		// database and leaves its TresosDB.
		if (tlsCryptoCipherSuite == null) {
			m_tlsCryptoCipherSuite = null;
			dbUnsetTlsCryptoCipherSuite(old);				
			dbSetTresosDB(null);
		}
		
		m_tlsCryptoCipherSuite = tlsCryptoCipherSuite;
		if (m_tlsCryptoCipherSuite != null) {
			// A suite holds at most one props, so the props the new suite had before is detached
			// first.
			if (m_tlsCryptoCipherSuite.getProps() instanceof TlsCryptoCipherSuiteProps) {
				((TlsCryptoCipherSuiteProps)m_tlsCryptoCipherSuite.getProps()).nonRecursiveSetTlsCryptoCipherSuite(null);
			}			
			// The back-link is set through the suite's non-recursive setter so the two sides do
			// not call each other without end.
			if (m_tlsCryptoCipherSuite instanceof TlsCryptoCipherSuite) {
				((TlsCryptoCipherSuite)m_tlsCryptoCipherSuite).nonRecursiveSetProps(this);
			}
			// This entity follows its owning suite into the suite's TresosDB.
			dbSetTresosDB(m_tlsCryptoCipherSuite.dbGetTresosDB());	
			dbSetTlsCryptoCipherSuite(m_tlsCryptoCipherSuite);
		}		

	}

	/**
	 * Checks the validity when setting a "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps.
	 * Helper method needed for DB handling.
	 * 
	 * @param tlsCryptoCipherSuite
     * 		The TlsCryptoCipherSuite which will be checked.
     * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	private void checkSetTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException {
		if (tlsCryptoCipherSuite == null) 
			return;
		
		// An entity that is already in a database and has no parent is a root and may not be given
		// an owning suite.
		if (dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}		
		
		// A link across two different TresosDB instances is refused; a side with no database yet
		// is accepted.
		if (dbGetTresosDB()!=null && tlsCryptoCipherSuite.dbGetTresosDB()!=null && dbGetTresosDB()!=tlsCryptoCipherSuite.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	
	/**
	 * Removes all elements within the "TlsCryptoCipherSuite" reference of TlsCryptoCipherSuiteProps.
	 * This method effectively sets the reference to null.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	protected void unsetAllTlsCryptoCipherSuite() throws TresosDBException {
		setTlsCryptoCipherSuite(null);	
	}

	/**
	 * Gets the reference target of "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return The tlsCryptoCipherSuite
	 * 		<p>- the target of the reference if it is set.</p>
	 * 		<p>- null if it is not set.</p>
	 * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 * 
	 * @see #isTlsCryptoCipherSuiteValid()
	 */
	@Override
	public ITlsCryptoCipherSuite getTlsCryptoCipherSuite() throws TresosDBException {
		dbLoadTlsCryptoCipherSuite(false);
		return m_tlsCryptoCipherSuite;
	}

	/**
	 * Gets the valid reference target of "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return The valid tlsCryptoCipherSuite.
	 * 
	 * @throws TresosDBException
	 *             if an error occurs or the reference is not set.
	 * 
	 * @see #isTlsCryptoCipherSuiteValid()
	 */
	@Override
	public ITlsCryptoCipherSuite getValidTlsCryptoCipherSuite() throws TresosDBException {
		if(!isTlsCryptoCipherSuiteValid()) {
    		throw newInvalidQueryException("TlsCryptoCipherSuite");
    	}
    	return getTlsCryptoCipherSuite();
	}

	 /**
	 * Checks if the reference target "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps is set.
	 * 
	 * @return 
	 * 		true if TlsCryptoCipherSuite is set.
     * 
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	@Override
	public boolean isTlsCryptoCipherSuiteValid() throws TresosDBException {
		dbLoadTlsCryptoCipherSuite(false);
		return m_tlsCryptoCipherSuite != null;
	}

	/**
	 * Optionality of the reference "TlsCryptoCipherSuite" of TlsCryptoCipherSuiteProps.
	 * 
	 * @return 
	 * 		true if TlsCryptoCipherSuite is optional, 
	 * 		false if this reference is mandatory in the specification
	 */
	@Override
	public boolean isTlsCryptoCipherSuiteOptional()
	{
		return true;
	}	
	
	/**
	 * Inner method for setting a reference to a single-value association.
	 * Helper method needed for DB handling.
	 * 
	 * @param tlsCryptoCipherSuite 
	 *            The ITlsCryptoCipherSuite which will be referenced.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	private void dbSetTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) throws TresosDBException {
		dbSetTlsCryptoCipherSuite(tlsCryptoCipherSuite, DB_SAVE_BOTH);

	}	
	
	/**
	 * Inner method for setting a reference to a single-value association.
	 * Helper method needed for DB handling; nothing is written here.
	 * 
	 * @param tlsCryptoCipherSuite 
	 *            The ITlsCryptoCipherSuite which will be referenced.
	 * @param ref 
	 *            The flags for saving.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	private void dbSetTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite, int ref) throws TresosDBException {
	}

	/**
	 * Unsets the reference to the previous single-value of association.
	 * Helper method needed for (DB )handling.
	 * 
	 * @param tlsCryptoCipherSuite 
	 *            The previously referenced ITlsCryptoCipherSuite.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	private void dbUnsetTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite) {
		// without its parent the entity is deleted
		dbDelete();
	}
	
	/**
	 * Loads the "TlsCryptoCipherSuite" reference target which is owned by this
	 * object.
	 * 
	 * The references of all loaded "TlsCryptoCipherSuiteProps" entities are filled
	 * if not already loaded or if recurse is set.
	 * 
	 * @param recurse 
	 *            If argument is true the children hierarchy of the referenced "TlsCryptoCipherSuite" will be loaded
	 *            recursively (deeper levels loaded no matter if any object was already loaded or not).
	 *            It should be set to true only from dbLoadReferenced.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	protected void dbLoadTlsCryptoCipherSuite(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The (type, 0) flag is shared by all instances of this class. One join query fills
			// the suite link of every loaded props entity, so later calls skip the query unless
			// recurse is set.
			final boolean other_loaded = cache.isLoaded(dbGetType(), 0);
			if (recurse || !other_loaded) {
				final List<java.lang.String> dbLoadAttributesTlsCryptoCipherSuite = Arrays.asList(new String[] {
					"category", "uuid", "shortName",
					"priority", "version", 
					"cipherSuiteId", "cipherSuiteShortLabel" });
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuiteProps_dbLoadTlsCryptoCipherSuite");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoCipherSuiteProps_dbLoadTlsCryptoCipherSuite", accessor.createSelectIdsFromJoin(
								"SYS2_TlsCryptoCipherSuite", "ID", null,
								"SYS2_TlsCryptoCipherSuiteProps", "ID",
								"TlsCryptoCipherSuiteProps_TlsCryptoCipherSuite_ID",
								dbLoadAttributesTlsCryptoCipherSuite.toArray(new String[dbLoadAttributesTlsCryptoCipherSuite.size()])));
					}
					final List<lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuite>> refingIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuite>>();
					TlsCryptoCipherSuite.dbClassLoadTlsCryptoCipherSuite(m_tresosDB, query, dbLoadAttributesTlsCryptoCipherSuite, recurse, refingIds);
					// Cleared first so that a props entity with no row in the join ends up with no
					// suite.
					m_tlsCryptoCipherSuite = null;						
					boolean isDbClassLoadTlsCryptoCipherSuiteProps = false;
					// The first value of each pair is the props ID from the last join column, and
					// the second is the suite loaded for that row.
					for(final lorlara.tresos.lib2.util.Pair<Long, ITlsCryptoCipherSuite> pair: refingIds) {
						final long id = pair.getFirst();
						ITlsCryptoCipherSuiteProps other = (ITlsCryptoCipherSuiteProps) cache.getEntity(dbGetType(), id);
						// A props entity not yet in the cache triggers a single bulk load of all
						// props, done at most once per call; the lookup is then retried.
						if (other == null && !isDbClassLoadTlsCryptoCipherSuiteProps) {
							dbClassLoadTlsCryptoCipherSuiteProps(m_tresosDB, false);
							isDbClassLoadTlsCryptoCipherSuiteProps = true;
							other = (ITlsCryptoCipherSuiteProps) cache.getEntity(dbGetType(), id);
						}
						// The field is written directly to bypass the setter, which would start
						// saving and relinking while loading.
						if (other instanceof TlsCryptoCipherSuiteProps) {
							((TlsCryptoCipherSuiteProps)other).m_tlsCryptoCipherSuite = pair.getLast();
						}
					}
					// Marking the type as loaded before the short-name cache is cleared keeps the
					// next access from querying again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException dbe) {
					//* database error, queue error and return
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbe.getMessage()));
				}
			}
		}
	}

	/**
	 * Save the "TlsCryptoCipherSuite" reference target which is owned by this
	 * object.
	 * @param ref 
	 * 			int value representing the flags for saving.
	 * @throws TresosDBException
	 *             if an error occurs.
	 */
	protected void dbSaveTlsCryptoCipherSuite(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// Nothing is saved when no suite is linked.
		if (m_tlsCryptoCipherSuite != null) {
			dbSetTlsCryptoCipherSuite(m_tlsCryptoCipherSuite, ref);		
		}
	}

	/**
	 * Get all possible parent types of the element "TlsCryptoCipherSuiteProps".
	 * 
	 * @return List containing all Class objects of elements describing all valid parents of the element "TlsCryptoCipherSuiteProps"
	 */
	public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList( 		
				IARPackage.class,
				IAUTOSAR.class,
				ISystem.class,
				ISystemMapping.class,
				ITlsCryptoCipherSuite.class,
				ITlsCryptoServiceMapping.class);
	}
	
	/***************************************************************************
	 * 
	 * ModelItem Implementation
	 * 
	 **************************************************************************/

	/**
	 * Gets the parent element of the element "TlsCryptoCipherSuiteProps".
	 * 
	 * @return the owning TlsCryptoCipherSuite if set, null otherwise.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// Only the owning suite is reported as parent, although getParentTypes lists more types.
		parent = (IClassEntity) getTlsCryptoCipherSuite();
		if(parent != null)
			return parent;
		return null;
	}
	
	/**
	 * Checks if the element "TlsCryptoCipherSuiteProps" has a parent.
	 * 
	 * @return true if this element has a defined parent element, otherwise false.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this element.
	 * 
	 * @return a new instance of this element.
	 * 
	 */
	@Override
	public IClassEntity newInstance() {
		return new TlsCryptoCipherSuiteProps();
	}

	@Override
	public java.lang.String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**************************************************************************
	 * 
	 * Model Operations
	 * 
	 **************************************************************************/

	/**
	 * Returns acceptsChildren property of this element.
	 * 
	 * @return true if this element accepts children, false otherwise.
	 * 
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Method for getting all child names.
	 * 
	 * @return list containing all child names.
	 */
	@Override
	public java.util.List<java.lang.String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Method for getting all child elements.
	 * 
	 * @return list containing all child elements.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Method to get all model elements for a composition reference value.
	 * 
	 * @param name
	 *            The role name of the composed elements.
	 * @return The model elements values of this composition reference.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds(java.lang.String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Method for adding a child element.
	 * 
	 * @param name
	 *            Role name of child element
	 * @param child
	 *            Child element
	 */	
	@Override
	public void modelAddChild(final java.lang.String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Method for removing a child element.
	 * 
	 * @param name
	 *            Role name of child element
	 * @param child
	 *            Child element
	 */	
	@Override
	public void modelRemoveChild(final java.lang.String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Checks if the child is a single value or a multi value.
	 * 
	 * @param name
	 *            Role name of child element
	 * 
	 * @return 
	 * 			true if the child is a single value, 
	 * 			false if this child is multivalue
	 */
	@Override
	public boolean modelIsSingleValueChild(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Checks if the specified child is of ATP splitable type.
	 * 
	 * @param name
	 *            The name of the child of which atp type is requested.
	 * 
	 * @return 
	 * 			true if the specified child is of splitable atp type, 
	 * 			false otherwise
     * 
     * @throws 
     * 			TresosDBException if name of child unknown
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Checks if the specified child is ordered.
	 * 
	 * @param name
	 *            The name of the child.
	 * 
     * @throws 
     * 			TresosDBException 
     * 				if name of child unknown
	 */
	@Override
	public boolean modelIsChildOrdered(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets a model elements' type of a composition reference.
	 * 
	 * @param name
	 *            The role name of the composition reference.
	 * 
	 * @return type.
	 * 
	 * @throws TresosDBException
	 *             if name is unknown.
	 */
	public java.lang.Class<?> modelGetChildType(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Method for getting all association reference names.
	 * 
	 * @return list containing all association reference names.
	 */
	@Override
	public java.util.List<java.lang.String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Method to get all model elements of all association references.
	 * 
	 * @return The model elements referenced by the association references.
	 */
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
	
		return results;
	}

	/**
	 * Method to get all model elements for an association reference.
	 * 
	 * @param name
	 *            The role name of the referenced element.
	 * @return The model metadefinition of the element referenced by this
	 *         association reference.
	 * 
	 * @throws TresosDBException
	 *             if name is unknown.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetReferences(java.lang.String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Checks if the specified reference is of ATP splitable type.
	 * 
	 * @param name
	 *            The name of the reference of which atp type is requested.
	 * 
	 * @return 
	 * 			true if the specified reference is of splitable atp type, 
	 * 			false otherwise
     * 
     * @throws 
     * 			TresosDBException if name of reference unknown
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks if the specified reference is of Autosar Original type.
	 * 
	 * @param name
	 *            The name of the reference of which original type is requested.
	 * 
	 * @return 
	 * 			true if the specified reference is of Autosar Original type, 
	 * 			false otherwise
     * 
     * @throws 
     * 			TresosDBException if name of reference unknown
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    /**
	 * Checks if the specified reference is ordered.
	 * 
	 * @param name
	 *            The name of the reference.
	 * 
     * @throws 
     * 			TresosDBException 
     * 				if name of reference unknown
	 */
	@Override
	public boolean modelIsReferenceOrdered(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Method for adding an association reference.
	 */
	@Override
	public void modelAddReference(final java.lang.String name, final IClassEntity reference) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Method for removing an association reference.
	 */
	@Override
	public void modelRemoveReference(final java.lang.String name, final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Method for checking if a reference is of type single-value association reference.
	 */
	@Override
	public boolean modelIsSingleValueReference(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static java.util.List<java.lang.String> s_modelAttributeNames = null;

	/**
	 * Method for getting type of association reference from.
	 */
	public java.lang.Class<?> modelGetReferenceType(final java.lang.String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Method for getting all attribute names.
	 * 
	 * @return list containing all attribute names.
	 */
	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames() {
		// The list is built on first use and shared by all instances; its order matches the
		// columns used for loading and saving.
		if (s_modelAttributeNames == null) {
			final java.util.List<java.lang.String> modelAttributeNames = Arrays.asList(new String[] {
				"category", 
				"uuid", 
				"shortName",
				"tcpIpTlsUseSecurityExtensionForceEncryptThenMac"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Method to get the value of a XDM attribute belonging to this object.
	 * 
	 * @param name
	 *            The name of the attribute which is queried.
	 * 
	 * @return list of attribute values belonging to the attribute, empty if it is not set
	 * 
	 * @throws TresosDBException
	 *             if name is not an attribute
	 */		
	@Override
	public java.util.List<java.lang.Object> modelGetAttribute(final java.lang.String name) {
		java.util.List<java.lang.Object> result = new LinkedList<java.lang.Object>();
		switch (name) {
		case "category": 
			if (isCategoryValid()) {
				result.add(getCategory());				
			}
			break;
		case "uuid": 
			if (isUuidValid()) {
				result.add(getUuid());				
			}
			break;
		case "shortName": 
			if (isShortNameValid()) {
				result.add(getShortName());				
			}
			break;
		case "tcpIpTlsUseSecurityExtensionForceEncryptThenMac": 
			if (isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()) {
				result.add(getTcpIpTlsUseSecurityExtensionForceEncryptThenMac());				
			}
			break;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}

	/**
	 * Method to get the values of all valid XDM attributes belonging to this object.
	 * 
	 * @return list of attribute values
	 */		
	public java.util.List<java.lang.Object> modelGetAttributes() {
		java.util.List<java.lang.Object> result = new LinkedList<java.lang.Object>();
		if (isCategoryValid()) {
			result.add(getCategory());				
		}
		if (isUuidValid()) {
			result.add(getUuid());				
		}
		if (isShortNameValid()) {
			result.add(getShortName());				
		}
		if (isTcpIpTlsUseSecurityExtensionForceEncryptThenMacValid()) {
			result.add(getTcpIpTlsUseSecurityExtensionForceEncryptThenMac());				
		}
		return result;
	}

	/**
	 * Method for adding a new value to a XDM attribute belonging to this object.
	 * 
	 * @param name
	 *            XDM name of the attribute.
	 * @param value
	 *            Attribute value.
	 */		
	@Override
	public void modelAddAttribute(final java.lang.String name, final java.lang.Object value) {
		switch (name) {
		case "category": 
			setCategory((java.lang.String) value);
			break;
		case "uuid": 
			setUuid((java.lang.String) value);
			break;
		case "shortName": 
			setShortName((java.lang.String) value);
			break;
		case "tcpIpTlsUseSecurityExtensionForceEncryptThenMac": 
			// The value is unboxed to boolean, so a null value throws a NullPointerException.
			setTcpIpTlsUseSecurityExtensionForceEncryptThenMac((java.lang.Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Method for removing an attribute belonging to this object.
	 * 
	 * @param name
	 *            The name of the attribute.
	 * @param value
	 *            The value of the attribute to be removed.
	 */
	@Override
	public void modelRemoveAttribute(final java.lang.String name, final java.lang.Object value) {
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
		case "tcpIpTlsUseSecurityExtensionForceEncryptThenMac": 
			setTcpIpTlsUseSecurityExtensionForceEncryptThenMacInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets the boolean property whether the specified attribute is a single-value.
	 * 
	 * @param name
	 *            The name of the attribute.
	 * 
	 * @return
	 * 			true if the attribute is a single value, 
	 * 			false otherwise
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final java.lang.String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "tcpIpTlsUseSecurityExtensionForceEncryptThenMac":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	/**
	 * Gets the type of the specified attribute.
	 * 
	 * @param name
	 *            The name of the attribute.
	 * 
	 * @return 
	 * 			the type of the specified attribute
	 */
	public java.lang.Class<?> modelGetAttributeType(final java.lang.String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "tcpIpTlsUseSecurityExtensionForceEncryptThenMac":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks anything; any other verifier, or a null one, only adds a
		// status entry, and nothing happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTlsCryptoCipherSuiteProps(this, status);
		} else {
			if (verifier == null) {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps"));
			} else {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps"));
			}
		}
	}
	
	@Override 
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TlsCryptoCipherSuiteProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TlsCryptoCipherSuiteProps", attributeName);
	}	
	
}
