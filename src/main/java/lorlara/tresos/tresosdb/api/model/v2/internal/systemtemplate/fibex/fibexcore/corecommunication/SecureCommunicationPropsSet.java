package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Holds the secure communication properties set.
 * 
 */
public class SecureCommunicationPropsSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISecureCommunicationPropsSet, IConstants, IModelElementNames {

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISecureCommunicationPropsSet.class;
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType()
	{
		// The concrete class is the key for the entity cache and its loaded flags, while
		// getClassType gives the interface type.
		return SecureCommunicationPropsSet.class;
	}
	
	/**
	 * Protected constructor for internal usage only
	 */
	protected SecureCommunicationPropsSet()
	{
		// The short name stays unset; newInstance uses this constructor.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * public constructor
	 * 
	 * @param shortName
	 *            the short name
	 */
	public SecureCommunicationPropsSet(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	// constructors used for loading from database

	/**
	 * loads the entity with the given database ID
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the database ID
	 */
	@Deprecated
	public SecureCommunicationPropsSet(TresosDB tresosDB, long id)
	{
		// The fields are set first because dbLoad throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * loads the entity with the given database ID from an already fetched result set
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the database ID
	 * @param result
	 *            the result set with cursor on the current entity
	 * @param attributes
	 *            the attribute names fetched in the result set
	 */
	@Deprecated
	public SecureCommunicationPropsSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// If the TresosDB is the same, there is nothing to do, and this also ends the walk down
		// the children. Otherwise every child is switched along.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		if (m_authenticationPropss != null) {
			for (ISecureCommunicationAuthenticationProps child : m_authenticationPropss.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_freshnessPropss != null) {
			for (ISecureCommunicationFreshnessProps child : m_freshnessPropss.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all ISecureCommunicationPropsSet with all their children from the database.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param recurse
	 *            if true all entities of all classes referenced by the object are loaded and the objects are fully
	 *            initialized
	 * @return Returns a set of loaded objects.
	 * @exception TresosDBException
	 *                if error
	 */
	public static LinkedHashSet<ISecureCommunicationPropsSet> dbClassLoadSecureCommunicationPropsSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is created once under this name on the accessor and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("SecureCommunicationPropsSet_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SecureCommunicationPropsSet_selectIds", accessor.createSelectIds("SYS2_SecureCommunicationPropsSet", "ID", null, null));
		}

		return dbClassLoadSecureCommunicationPropsSet(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an ISecureCommunicationPropsSet with all its children from the database.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the database ID of the object to load
	 * @param recurse
	 *            if true all objects referenced by this object are also loaded recursive.
	 * @return Returns null if entity cannot be found
	 * @exception TresosDBException
	 *                if error
	 */
	public static ISecureCommunicationPropsSet dbClassLoadSecureCommunicationPropsSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("SecureCommunicationPropsSet_selectClassById", accessor.createSelectRowById("SYS2_SecureCommunicationPropsSet", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISecureCommunicationPropsSet> loadedClasses = dbClassLoadSecureCommunicationPropsSet(tresosDB, selectClassById, null, recurse);

		// Only the first loaded entity is returned, and null when none was found or the query
		// failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads list of class ISecureCommunicationPropsSet with the attributes defined by the attribute names and all their children from the database provided by the prepared statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement to select one or more instances of the object
	 * @param attributes
	 *            the attribute names to initialize
	 * @param recurse
	 *            if true all entities of all classes referenced by the object are loaded and the objects are fully initialized
	 * @return a list of loaded objects
	 */
	public static LinkedHashSet<ISecureCommunicationPropsSet> dbClassLoadSecureCommunicationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	        boolean recurse)
	{
		return dbClassLoadSecureCommunicationPropsSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads list of class ISecureCommunicationPropsSet with the attributes defined by the attribute names and all their children from the database
	 * provided by the prepared statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement to select one or more instances of the object
	 * @param attributes
	 *            the attribute names to initialize
	 * @param recurse
	 *            if true all entities of all classes referenced by the object are loaded and the objects are fully initialized
	 * @param referingIds
	 *            receives pairs of referring ID and loaded object
	 * @return a list of loaded objects
	 */
	public static LinkedHashSet<ISecureCommunicationPropsSet> dbClassLoadSecureCommunicationPropsSet(TresosDB tresosDB, PreparedStatement statement,
	        List<String> attributes, boolean recurse, List<Pair<Long, ISecureCommunicationPropsSet>> referingIds)
	{
		LinkedHashSet<ISecureCommunicationPropsSet> classes = new LinkedHashSet<ISecureCommunicationPropsSet>();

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

				// access additional column with refering id
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISecureCommunicationPropsSet o = dbClassLoadCreateClassSecureCommunicationPropsSet(tresosDB, result, attributes);
					// A null object means the row's ID could not be read. The error is already
					// queued and the row is skipped.
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						// The referring ID is read from the last column of the row. Its index
						// comes from getColumnCount and is only asked for when referingIds is
						// given.
						referingIds.add(new Pair<Long, ISecureCommunicationPropsSet>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse) {
				for (ISecureCommunicationPropsSet o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	/**
	 * Loads list of class ISecureCommunicationPropsSet with the type {@link IIdentifiable} only and with the attributes defined by the attribute names and all their children from the database provided by the
	 * prepared statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement to select one or more instances of the object
	 * @param attributes
	 *            the attribute names to initialize
	 * @param recurse
	 *            if true all entities of all classes referenced by the object are loaded and the objects are fully initialized
	 * @return a list of loaded objects
	 */
	public static LinkedHashMap<String, ISecureCommunicationPropsSet> dbClassLoadIdentifiableSecureCommunicationPropsSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
	        boolean recurse)
	{
		return dbClassLoadIdentifiableSecureCommunicationPropsSet(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads list of class ISecureCommunicationPropsSet with the type {@link IIdentifiable} only and with the attributes defined by the attribute names and all their children from the database
	 * provided by the prepared statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param statement
	 *            the prepared statement to select one or more instances of the object
	 * @param attributes
	 *            the attribute names to initialize
	 * @param recurse
	 *            if true all entities of all classes referenced by the object are loaded and the objects are fully initialized
	 * @param referingIds
	 *            receives pairs of referring ID and loaded object
	 * @return a list of loaded objects
	 */
	public static LinkedHashMap<String, ISecureCommunicationPropsSet> dbClassLoadIdentifiableSecureCommunicationPropsSet(TresosDB tresosDB, PreparedStatement statement,
	        List<String> attributes, boolean recurse, List<Pair<Long, ISecureCommunicationPropsSet>> referingIds)
	{
		LinkedHashMap<String, ISecureCommunicationPropsSet> classes = new LinkedHashMap<String, ISecureCommunicationPropsSet>();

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

				// access additional column with refering id
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISecureCommunicationPropsSet o = dbClassLoadCreateClassSecureCommunicationPropsSet(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// The map is keyed by short name. A later row with the same name replaces the
					// object but keeps the first position, while referingIds still receives both.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISecureCommunicationPropsSet>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (ISecureCommunicationPropsSet o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	private static ISecureCommunicationPropsSet dbClassLoadCreateClassSecureCommunicationPropsSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Each database ID maps to one object: the cache is checked first, and a new object is
			// added right after loading. Without attribute names the new object runs its own
			// query; otherwise it reads the current row.
			ISecureCommunicationPropsSet o = (ISecureCommunicationPropsSet) accessor.getPersistentEntityCache().getEntity(SecureCommunicationPropsSet.class, id);

			if (o == null) {
				if (attributes == null) {
					o = new SecureCommunicationPropsSet(tresosDB, id);
				} else {
					o = new SecureCommunicationPropsSet(tresosDB, id, result, attributes);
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
	 * deserializes an element from the database
	 * 
	 * @return true if loading was successful
	 * @exception TresosDBException
	 *                if error
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * deserializes an element from the database with the already fetched attributes. Overwrites all serialized data.
	 * 
	 * @param result
	 *            a result set with cursor on the current entity. May be <code>null</code>, then the attributes are queried.
	 * @param attributes
	 *            the list of all attributes fetched in the result set. May be <code>null</code>, then the result set is ignored.
	 * @return true if loading was successful
	 * @exception TresosDBException
	 *                if error
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the ID and the TresosDB must be set. The loading constructors set them before
		// calling dbLoad.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Prepared statements are shared by name on the accessor and their parameters are set per
		// call. So setting parameters and reading results happen under the accessor's lock.
		synchronized (accessor) {

			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SecureCommunicationPropsSet_selectClassSingleAttributes");

				final String[] attrs = {
					"category",
					"uuid",
					"shortName"
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SecureCommunicationPropsSet_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SecureCommunicationPropsSet", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row has this ID, the method returns false and nothing is changed.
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

			// dbClassLoadCreateClassSecureCommunicationPropsSet reads column 1 as the entity ID,
			// and JDBC columns count from 1. So the attribute at list index i is read from column
			// i + 2. With the list {"category", "uuid", "shortName"}, category is column 2, uuid
			// column 3 and shortName column 4. All three names must be in the list, because a
			// missing name gives indexOf -1 and so column 1. m_dbLoop stays true until the finally
			// block, so while the loaded values are applied setShortName skips the parent rename
			// and dbSave returns at once.
			try {
				// singles
				m_dbLoop = true;

				// category
				int idx = attributes.indexOf("category") + 2;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Only a result set opened by this method is closed here. A caller's result set
				// stays open because the caller is still iterating its rows.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// the cached custom attributes become invalid
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced()	throws TresosDBException
	{
		dbLoadAuthenticationProps(false);
		dbLoadFreshnessProps(false);
		dbLoadARPackage(false);
	}
	
	// ---------- data access operations

	/**
	 * writes the class into the database to the default {@link TresosDB}.
	 * 
	 * @exception TresosDBException
	 *                if error
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only a persistent entity is written here; a transient one needs dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * inserts the ISecureCommunicationPropsSet object into the database, if object already exists it is updated.
	 * 
	 * @param tresosDB
	 *            the reference database
	 * @exception TresosDBException
	 *                if error
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * inserts the ISecureCommunicationPropsSet object into the database, if object already exists its udated.
	 * 
	 * @param tresosDB
	 *            the reference database
	 * @param refs
	 *            specifies how the dependent entities should be saved
	 * @exception TresosDBException
	 *                if error
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saving is suppressed while dbLoad applies values read from the database.
		if (m_dbLoop) {
			return;
		}

		// refs is a bit set. Bit 1 writes this entity's own row and bit 2 saves children and
		// parent as well, so 3 means both. A value with neither bit, such as 0 or 4, throws. refs
		// 2 needs an entity that is already persistent and saves only the associations. An entity
		// already persistent that gets an explicit TresosDB and refs other than 2 returns without
		// writing. Passing null uses the entity's own TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		} else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} else if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the same TresosDB. A parent without a TresosDB is rejected
		// when saving into a database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		// A transaction is begun only when none is open, and then this call commits it. Inside a
		// caller's transaction, commit and rollback are left to the caller.
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAuthenticationProps(DB_SAVE_ASSOCIATIONS);
				dbSaveFreshnessProps(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				
			} else {

				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecureCommunicationPropsSet_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement("SecureCommunicationPropsSet_insertSingleAttributes", accessor.createInsertRow("SYS2_SecureCommunicationPropsSet", null, new String[] {"category", "uuid", "shortName"}));
						}

						// set single attributes query parameters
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
						

						// Exactly one row must be inserted. Otherwise the error is queued, and the
						// finally block rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The ID is read right after the insert, and no other statement runs on
						// the accessor in between.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					
					// m_dbId must be set before the cache entry and the child links, which write
					// m_dbId into the children's link columns. For a new entity with refs 3, the
					// own row is inserted, all children are linked with ref 1, and then children
					// and parent are saved again with ref 2.
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveAuthenticationProps(DB_SAVE_ENTITY);
					dbSaveFreshnessProps(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveAuthenticationProps(DB_SAVE_ASSOCIATIONS);
						dbSaveFreshnessProps(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

					}
				} else {

					// An existing row only gets its three attributes written; children are not
					// touched in this branch.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecureCommunicationPropsSet_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SecureCommunicationPropsSet_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_SecureCommunicationPropsSet", "ID", null, new String[] {"category", "uuid", "shortName"}));
						}

						// set single attributes query parameters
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
						
						// Parameter 4 is the row ID in the WHERE clause, after the three attribute
						// values.
						updateSingleAttributes.setLong(4, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SecureCommunicationPropsSet"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The own transaction is still open here when an early return after a failed insert or
			// update, or an SQLException, skipped the commit. The work of this call is then rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete the current class from the database.
	 * 
	 * @exception TresosDBException
	 *                if error
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Children and the parent link are dropped before the row is deleted, so no child row
		// keeps a link to the deleted ID.
		unsetAllAuthenticationProps();
		unsetAllFreshnessProps();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecureCommunicationPropsSet_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement("SecureCommunicationPropsSet_removeSingleAttributes", accessor.deleteRowById("SYS2_SecureCommunicationPropsSet", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a row that is already gone raises no error
				// here.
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

		// After deletion the entity is transient again, with no TresosDB and ID -1. dbSave() then
		// does nothing and dbLoad() throws until the entity is saved anew.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	// ASSOCIATIONS
	
	/**
	 * list of attribute values of type ISecureCommunicationAuthenticationProps
	 */
	private LinkedHashMap<String, ISecureCommunicationAuthenticationProps> m_authenticationPropss = null;
	
	/**
	 * set children of type ISecureCommunicationAuthenticationProps (internal operation)
	 * 
	 * @param authenticationPropss
	 *            the children to set
	 */
	protected void setAuthenticationPropss_(Map<String, ISecureCommunicationAuthenticationProps> authenticationPropss)
	{
		Map<String, ? extends ISecureCommunicationAuthenticationProps> entities = getAuthenticationPropss();
		if (entities != null) {
			for (ISecureCommunicationAuthenticationProps entity : new ArrayList<ISecureCommunicationAuthenticationProps>(entities.values())) {
				removeAuthenticationProps(entity);
			}
		}
		if (authenticationPropss != null) {
			for (ISecureCommunicationAuthenticationProps entity : authenticationPropss.values()) {
				addAuthenticationProps(entity);
			}
		}
	}

	/**
	 * returns list of children of type ISecureCommunicationAuthenticationProps
	 * 
	 * @return LinkedHashMap<String, SecureCommunicationAuthenticationProps> list of child objects of type ISecureCommunicationAuthenticationProps
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SecureCommunicationAuthenticationProps> getAuthenticationPropss_()
	{
		dbLoadAuthenticationProps(false);
		return (LinkedHashMap<String, SecureCommunicationAuthenticationProps>) (Object) m_authenticationPropss;
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#addAuthenticationProps( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.
	 * ISecureCommunicationAuthenticationProps)
	 */
	@Override
	public void addAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		Assert.assertNotNull("authenticationProps", authenticationProps);
		Assert.assertNotEmpty("authenticationProps.getShortName()", authenticationProps.getShortName());

		dbLoadAuthenticationProps(false);

		// Short names are the map keys. Adding the same object again does nothing. A different
		// object with the same name throws, giving the path of the child already there.
		if (m_authenticationPropss.containsKey(authenticationProps.getShortName())) {
			if (m_authenticationPropss.get(authenticationProps.getShortName()) == authenticationProps) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_authenticationPropss.get(authenticationProps.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
			        "A child with the short name " + authenticationProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		// The map is not filled here; the link is made through the child's
		// nonRecursiveSetSecureCommunicationPropsSet.
		checkAddAuthenticationProps(authenticationProps);
		((SecureCommunicationAuthenticationProps) authenticationProps).nonRecursiveSetSecureCommunicationPropsSet(this);
	}

	/**
	 * non-recursive add access only a data model client can use ISecureCommunicationAuthenticationProps in recommended use, because the corresponding class holds a list
	 * 
	 * @param authenticationProps
	 *            the child
	 * @exception TresosDBException
	 *                if error
	 */
	public void nonRecursiveAddAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		dbLoadAuthenticationProps(false);
		// There is no duplicate check here, so an entry with the same short name is replaced.
		m_authenticationPropss.put(authenticationProps.getShortName(), authenticationProps);
		// The database link is written only when this entity is persistent.
		dbSetAuthenticationProps(authenticationProps);
		clearShortNameCache();
	}

	/**
	 * checks if the TresosDB allows adding the entity as child to current parent
	 * 
	 * @param authenticationProps
	 *            the child to add
	 * @exception TresosDBException
	 *                if error
	 */
	private void checkAddAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		if (authenticationProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) authenticationProps).modelGetParent();
		// A persistent child without a parent is a root entity and cannot become a child. A child
		// from another TresosDB is refused, and a transient child passes both checks.
		if (authenticationProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		} else if (dbGetTresosDB() != null && authenticationProps.dbGetTresosDB() != null && dbGetTresosDB() != authenticationProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (authenticationProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) authenticationProps);
		}
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#removeAuthenticationProps( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.
	 * ISecureCommunicationAuthenticationProps)
	 */
	@Override
	public void removeAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		Assert.assertNotNull("authenticationProps", authenticationProps);
		Assert.assertNotEmpty("authenticationProps.getShortName()", authenticationProps.getShortName());

		dbLoadAuthenticationProps(false);

		// The child is found by short name only, and a name that is not present is a no-op.
		if (m_authenticationPropss.containsKey(authenticationProps.getShortName())) {
			m_authenticationPropss.remove(authenticationProps.getShortName());
			authenticationProps.setSecureCommunicationPropsSet(null);
			dbUnsetAuthenticationProps(authenticationProps);
			clearShortNameCache();
		}
	}

	/**
	 * non-recursive remove access only a data model client can use ISecureCommunicationAuthenticationProps in recommended use, because the corresponding class holds a list
	 * 
	 * @param authenticationProps
	 *            the child
	 * @exception TresosDBException
	 *                if error
	 */
	public void nonRecursiveRemoveAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		Assert.assertNotNull("authenticationProps", authenticationProps);
		Assert.assertNotEmpty("authenticationProps.getShortName()", authenticationProps.getShortName());

		dbLoadAuthenticationProps(false);
		// Unlike removeAuthenticationProps, this leaves the child's back-reference unchanged.
		if (m_authenticationPropss.containsKey(authenticationProps.getShortName())) {
			m_authenticationPropss.remove(authenticationProps.getShortName());
			dbUnsetAuthenticationProps(authenticationProps);
			clearShortNameCache();
		}
	}

	/**
	 * rename an identifiable child short name
	 * 
	 * @param authenticationProps
	 *            the moved child
	 * @param newShortName
	 *            the new short name to use
	 * @exception TresosDBException
	 *                if the moved child is not a child or an identifiable child with the name exists already
	 */
	@Internal
	@Deprecated
	public void renameAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("authenticationProps", authenticationProps);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadAuthenticationProps(false);

		// The child must be stored under its current short name, and the new name must be unused.
		if (m_authenticationPropss.get(authenticationProps.getShortName()) != authenticationProps) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_authenticationPropss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A new map is built so that the renamed child keeps its position: renaming B to X in {A,
		// B, C} gives {A, X, C}. Only the key changes here, not the child's own short name.
		LinkedHashMap<String, ISecureCommunicationAuthenticationProps> newAuthenticationPropss = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>(
		        m_authenticationPropss.size());
		for (ISecureCommunicationAuthenticationProps child : m_authenticationPropss.values()) {
			String shortname = child == authenticationProps ? newShortName : child.getShortName();
			newAuthenticationPropss.put(shortname, child);
		}
		m_authenticationPropss = newAuthenticationPropss;
		
		clearShortNameCache();
	}

	/**
	 * deletes all ISecureCommunicationAuthenticationProps objects in the database and detaches them from this object.
	 * 
	 * @exception TresosDBException
	 *                if error
	 */
	protected void unsetAllAuthenticationProps() throws TresosDBException
	{
		dbLoadAuthenticationProps(false);
		if (m_authenticationPropss == null) {
			return;
		}

		// The loop runs over a copy of the values, and the map is cleared only after every child
		// was detached.
		for (ISecureCommunicationAuthenticationProps authenticationProps : new ArrayList<ISecureCommunicationAuthenticationProps>(
		        m_authenticationPropss.values())) {
			authenticationProps.setSecureCommunicationPropsSet(null);
			dbUnsetAuthenticationProps(authenticationProps);
		}
		m_authenticationPropss.clear();
		
		clearShortNameCache();
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#getAuthenticationPropss()
	 */
	@Override
	public Map<String, ? extends ISecureCommunicationAuthenticationProps> getAuthenticationPropss() throws TresosDBException
	{
		dbLoadAuthenticationProps(false);
		// The result is a read-only view that reflects later changes, not a copy.
		return Collections.unmodifiableMap(m_authenticationPropss);
	}
	
	/**
	 * returns that this child is optional
	 * 
	 * @return true
	 */
	@Override
	public boolean isAuthenticationPropsOptional()
	{
		return true;
	}
	
	/**
	 * dbSetAuthenticationProps
	 * 
	 * @param authenticationProps
	 *            the database object
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException
	{
		dbSetAuthenticationProps(authenticationProps, DB_SAVE_BOTH);
	}

	/**
	 * set of children which became saved in the database, a persistent object has a set of all children which are exists already in database
	 */
	private HashSet<ISecureCommunicationAuthenticationProps> m_dbIsSetAuthenticationPropss = new HashSet<ISecureCommunicationAuthenticationProps>(4);

	/**
	 * dbSetAuthenticationProps
	 * 
	 * @param authenticationProps
	 *            the child
	 * @param ref
	 *            the reference option
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// The child is saved before the link is written because its ID selects the row to
				// update. With ref 2, an already persistent child is saved again too.
				if (!authenticationProps.dbIsPersistent()) {
					((IPersistentEntity) authenticationProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// already persistent: the child is updated as well
					((IPersistentEntity) authenticationProps).dbSave(m_tresosDB, ref);
				}

				// m_dbIsSetAuthenticationPropss records the children whose link column already
				// holds this row's ID, so repeated saves run the update at most once per child.
				if (!m_dbIsSetAuthenticationPropss.contains(authenticationProps)) {

					long otherId = authenticationProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbSetAuthenticationProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbSetAuthenticationProps", accessor.createUpdateRow("SYS2_SecureCommunicationAuthenticationProps", "ID", null,
							        new String[] {"SecureCommunicationPropsSet_AuthenticationProps_ID"}));
						}

						// Parameter 1 is the new link value (this row's ID) and parameter 2 is the
						// child's row ID in the WHERE clause.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// The child is recorded only after the update ran. On failure the error is
						// queued, and the next save tries again.
						m_dbIsSetAuthenticationPropss.add(authenticationProps);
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
	 * dbUnsetAuthenticationProps
	 * 
	 * @param authenticationProps
	 *            the child to remove association from
	 */
	private void dbUnsetAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
	{
		if (dbIsPersistent() && authenticationProps.dbIsPersistent() && m_dbIsSetAuthenticationPropss.contains(authenticationProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = authenticationProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbSetAuthenticationProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbSetAuthenticationProps", accessor.createUpdateRow("SYS2_SecureCommunicationAuthenticationProps", "ID", null,
						        new String[] {"SecureCommunicationPropsSet_AuthenticationProps_ID"}));
					}

					// Writing NULL removes only the link; the child row stays.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is forgotten even when no update ran, for example when either side is
		// transient.
		m_dbIsSetAuthenticationPropss.remove(authenticationProps);
	}

	/**
	 * Loads list of children types of ISecureCommunicationAuthenticationProps
	 * 
	 * @param recurse
	 *            if true all children are tagged to be recursive loaded
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadAuthenticationProps(boolean recurse)
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type in the entity cache, not per instance: slot 0
				// for authentication props, 1 for freshness props and 2 for the parent package.
				// One query reads the child table and fills the maps of every
				// SecureCommunicationPropsSet it can find. After that, a non-recursive call only
				// makes sure this map exists. A recursive call clears this instance's map and
				// queries again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_authenticationPropss == null) {
							m_authenticationPropss = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>();
						}
						return;
					}
					m_authenticationPropss = null;
				}
				final List<String> dbLoadAttributesAuthenticationProps = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"authAlgorithm",
					"authInfoTxLength"
				});
				PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbLoadAuthenticationProps");
				try {
					// statement and result set
					if (query == null) {
						query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbLoadAuthenticationProps", accessor.createSelectRow("SYS2_SecureCommunicationAuthenticationProps", "ID", null,
						        "SecureCommunicationPropsSet_AuthenticationProps_ID", dbLoadAttributesAuthenticationProps.toArray(new String[dbLoadAttributesAuthenticationProps.size()])));
					}

					List<Pair<Long, ISecureCommunicationAuthenticationProps>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationAuthenticationProps>>();

					SecureCommunicationAuthenticationProps.dbClassLoadIdentifiableSecureCommunicationAuthenticationProps(m_tresosDB, query, dbLoadAttributesAuthenticationProps, recurse, referencedIds);
					boolean propsSetClassLoaded = false;
					// Each pair holds the owner ID read from the link column and the loaded child.
					// Children of other instances go into those instances' maps. If an owner is
					// not cached, all SecureCommunicationPropsSet rows are loaded once per call,
					// and a child whose owner is still not found is skipped.
					for (Pair<Long, ISecureCommunicationAuthenticationProps> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_authenticationPropss == null) {
								m_authenticationPropss = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>();
							}
							// entity may already be loaded
							m_authenticationPropss.put(entry.getLast().getShortName(), entry.getLast());
							// Children read from the database count as already linked, so a later
							// save does not write their link column again.
							m_dbIsSetAuthenticationPropss.add(entry.getLast());
						} else {
							ISecureCommunicationPropsSet other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
							if (other == null && !propsSetClassLoaded) {
								SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, false);
								propsSetClassLoaded = true;
								other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SecureCommunicationPropsSet) {
								if (((SecureCommunicationPropsSet) other).m_authenticationPropss == null) {
									((SecureCommunicationPropsSet) other).m_authenticationPropss = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>();
								}
								((SecureCommunicationPropsSet) other).m_authenticationPropss.put(entry.getLast().getShortName(), entry.getLast());
								((SecureCommunicationPropsSet) other).m_dbIsSetAuthenticationPropss.add(entry.getLast());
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
		// The map is non-null after this method whatever happened above: transient entity, flag
		// already set or failed query. Callers dereference it directly.
		synchronized (this) {
			if (m_authenticationPropss == null) {
				m_authenticationPropss = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>();
			}
		}
	}

	/**
	 * dbSaveChildren save all children to the database
	 * 
	 * @param ref
	 *            the reference option
	 * @exception TresosDBException
	 *                if error
	 */
	protected void dbSaveAuthenticationProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			// With no map yet, no child is saved and an empty map is put in its place.
			if (m_authenticationPropss != null) {
				for (ISecureCommunicationAuthenticationProps o : m_authenticationPropss.values()) {
					dbSetAuthenticationProps(o, ref);
				}
			} else {
				m_authenticationPropss  = new LinkedHashMap<String, ISecureCommunicationAuthenticationProps>();
			}
		}
	}
	
	/**
	 * list of attribute values of type ISecureCommunicationFreshnessProps
	 */
	private LinkedHashMap<String, ISecureCommunicationFreshnessProps> m_freshnessPropss = null;
	
	/**
	 * set children of type ISecureCommunicationFreshnessProps (internal operation)
	 * 
	 * @param freshnessPropss
	 *            the children to set
	 */
	protected void setFreshnessPropss_(Map<String, ISecureCommunicationFreshnessProps> freshnessPropss)
	{
		Map<String, ? extends ISecureCommunicationFreshnessProps> entities = getFreshnessPropss();
		if (entities != null) {
			for (ISecureCommunicationFreshnessProps entity : new ArrayList<ISecureCommunicationFreshnessProps>(entities.values())) {
				removeFreshnessProps(entity);
			}
		}
		if (freshnessPropss != null) {
			for (ISecureCommunicationFreshnessProps entity : freshnessPropss.values()) {
				addFreshnessProps(entity);
			}
		}
	}

	/**
	 * returns list of children of type ISecureCommunicationFreshnessProps
	 * 
	 * @return LinkedHashMap<String, SecureCommunicationFreshnessProps> list of child objects of type ISecureCommunicationFreshnessProps
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SecureCommunicationFreshnessProps> getFreshnessPropss_()
	{
		dbLoadFreshnessProps(false);
		return (LinkedHashMap<String, SecureCommunicationFreshnessProps>) (Object) m_freshnessPropss;
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#addFreshnessProps( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.
	 * ISecureCommunicationFreshnessProps)
	 */
	@Override
	public void addFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		Assert.assertNotNull("freshnessProps", freshnessProps);
		Assert.assertNotEmpty("freshnessProps.getShortName()", freshnessProps.getShortName());

		dbLoadFreshnessProps(false);

		if (m_freshnessPropss.containsKey(freshnessProps.getShortName())) {
			if (m_freshnessPropss.get(freshnessProps.getShortName()) == freshnessProps) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_freshnessPropss.get(freshnessProps.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + freshnessProps.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		checkAddFreshnessProps(freshnessProps);
		((SecureCommunicationFreshnessProps) freshnessProps).nonRecursiveSetSecureCommunicationPropsSet(this);
	}

	/**
	 * non-recursive add access only a data model client can use ISecureCommunicationFreshnessProps in recommended use, because the corresponding class holds a list
	 * 
	 * @param freshnessProps
	 *            the child
	 * @exception TresosDBException
	 *                if error
	 */
	public void nonRecursiveAddFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		dbLoadFreshnessProps(false);
		m_freshnessPropss.put(freshnessProps.getShortName(), freshnessProps);
		dbSetFreshnessProps(freshnessProps);
		clearShortNameCache();
	}

	/**
	 * checks if the TresosDB allows adding the entity as child to current parent
	 * 
	 * @param freshnessProps
	 *            the child to add
	 * @exception TresosDBException
	 *                if error
	 */
	private void checkAddFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		if (freshnessProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) freshnessProps).modelGetParent();
		if (freshnessProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		} else if (dbGetTresosDB() != null && freshnessProps.dbGetTresosDB() != null && dbGetTresosDB() != freshnessProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (freshnessProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) freshnessProps);
		}
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#removeFreshnessProps( lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.
	 * ISecureCommunicationFreshnessProps)
	 */
	@Override
	public void removeFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		Assert.assertNotNull("freshnessProps", freshnessProps);
		Assert.assertNotEmpty("freshnessProps.getShortName()", freshnessProps.getShortName());

		dbLoadFreshnessProps(false);

		if (m_freshnessPropss.containsKey(freshnessProps.getShortName())) {
			m_freshnessPropss.remove(freshnessProps.getShortName());
			freshnessProps.setSecureCommunicationPropsSet(null);
			dbUnsetFreshnessProps(freshnessProps);
			clearShortNameCache();
		}
	}

	/**
	 * non-recursive remove access only a data model client can use ISecureCommunicationFreshnessProps in recommended use, because the corresponding class holds a list
	 * 
	 * @param freshnessProps
	 *            the child
	 * @exception TresosDBException
	 *                if error
	 */
	public void nonRecursiveRemoveFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		Assert.assertNotNull("freshnessProps", freshnessProps);
		Assert.assertNotEmpty("freshnessProps.getShortName()", freshnessProps.getShortName());

		dbLoadFreshnessProps(false);
		if (m_freshnessPropss.containsKey(freshnessProps.getShortName())) {
			m_freshnessPropss.remove(freshnessProps.getShortName());
			dbUnsetFreshnessProps(freshnessProps);

			clearShortNameCache();
		}
	}

	/**
	 * rename an identifiable child short name
	 * 
	 * @param freshnessProps
	 *            the moved child
	 * @param newShortName
	 *            the new short name to use
	 * @exception TresosDBException
	 *                if the moved child is not a child or an identifiable child with the name exists already
	 */
	@Internal
	@Deprecated
	public void renameFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("freshnessProps", freshnessProps);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadFreshnessProps(false);

		if (m_freshnessPropss.get(freshnessProps.getShortName()) != freshnessProps) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_freshnessPropss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt to keep order, as in renameAuthenticationProps.
		LinkedHashMap<String, ISecureCommunicationFreshnessProps> newFreshnessPropss = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>(m_freshnessPropss.size());
		for (ISecureCommunicationFreshnessProps child : m_freshnessPropss.values()) {
			String shortname = child == freshnessProps ? newShortName : child.getShortName();
			newFreshnessPropss.put(shortname, child);
		}
		m_freshnessPropss = newFreshnessPropss;

		clearShortNameCache();
	}

	/**
	 * deletes all ISecureCommunicationFreshnessProps objects in the database and detaches them from this object.
	 * 
	 * @exception TresosDBException
	 *                if error
	 */
	protected void unsetAllFreshnessProps() throws TresosDBException
	{
		dbLoadFreshnessProps(false);
		if (m_freshnessPropss == null) {
			return;
		}

		for (ISecureCommunicationFreshnessProps freshnessProps : new ArrayList<ISecureCommunicationFreshnessProps>(m_freshnessPropss.values())) {
			freshnessProps.setSecureCommunicationPropsSet(null);
			dbUnsetFreshnessProps(freshnessProps);
		}
		m_freshnessPropss.clear();

		clearShortNameCache();
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#getFreshnessPropss()
	 */
	@Override
	public Map<String, ? extends ISecureCommunicationFreshnessProps> getFreshnessPropss() throws TresosDBException
	{
		dbLoadFreshnessProps(false);
		return Collections.unmodifiableMap(m_freshnessPropss);
	}
	
	/**
	 * returns that this child is optional
	 * 
	 * @return true
	 */
	@Override
	public boolean isFreshnessPropsOptional()
	{
		return true;
	}
	
	/**
	 * dbSetFreshnessProps
	 * 
	 * @param freshnessProps
	 *            the database object
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException
	{
		dbSetFreshnessProps(freshnessProps, DB_SAVE_BOTH);
	}

	/**
	 * set of children which became saved in the database, a persistent object has a set of all children which are exists already in database
	 */
	private HashSet<ISecureCommunicationFreshnessProps> m_dbIsSetFreshnessPropss = new HashSet<ISecureCommunicationFreshnessProps>(4);

	/**
	 * dbSetFreshnessProps
	 * 
	 * @param freshnessProps
	 *            the child
	 * @param ref
	 *            the reference option
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!freshnessProps.dbIsPersistent()) {
					((IPersistentEntity) freshnessProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// already persistent: the child is updated as well
					((IPersistentEntity) freshnessProps).dbSave(m_tresosDB, ref);
				}

				// As for authentication props, the link is updated once per child and recorded
				// only on success.
				if (!m_dbIsSetFreshnessPropss.contains(freshnessProps)) {

					long otherId = freshnessProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbSetFreshnessProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbSetFreshnessProps",
							        accessor.createUpdateRow("SYS2_SecureCommunicationFreshnessProps", "ID", null, new String[] {"SecureCommunicationPropsSet_FreshnessProps_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetFreshnessPropss.add(freshnessProps);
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
	 * dbUnsetFreshnessProps
	 * 
	 * @param freshnessProps
	 *            the child to remove association from
	 */
	private void dbUnsetFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps)
	{
		if (dbIsPersistent() && freshnessProps.dbIsPersistent() && m_dbIsSetFreshnessPropss.contains(freshnessProps)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = freshnessProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbSetFreshnessProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbSetFreshnessProps", accessor.createUpdateRow("SYS2_SecureCommunicationFreshnessProps", "ID", null,
						        new String[] {"SecureCommunicationPropsSet_FreshnessProps_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFreshnessPropss.remove(freshnessProps);
	}
	
	/**
	 * Loads list of children types of ISecureCommunicationFreshnessProps
	 * 
	 * @param recurse
	 *            if true all children are tagged to be recursive loaded
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadFreshnessProps(boolean recurse)
	{
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// This uses the same scheme as dbLoadAuthenticationProps, with slot 1 of the
				// type's loaded flag.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_freshnessPropss == null) {
							m_freshnessPropss = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
						}
						return;
					}
					m_freshnessPropss = null;
				}
				final List<String> dbLoadAttributesFreshnessProps = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"freshnessCounterSyncAttempts",
					"freshnessTimestampTimePeriodFactor",
					"freshnessValueLength",
					"freshnessValueTxLength",
					"useFreshnessTimestamp"
				});
				PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbLoadFreshnessProps");
				try {
					// statement and result set
					if (query == null) {
						query = accessor
						        .createPreparedStatement("SecureCommunicationPropsSet_dbLoadFreshnessProps",
						                accessor.createSelectRow("SYS2_SecureCommunicationFreshnessProps", "ID", null, "SecureCommunicationPropsSet_FreshnessProps_ID",
						                        dbLoadAttributesFreshnessProps.toArray(new String[dbLoadAttributesFreshnessProps.size()])));
					}

					List<Pair<Long, ISecureCommunicationFreshnessProps>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationFreshnessProps>>();

					SecureCommunicationFreshnessProps.dbClassLoadIdentifiableSecureCommunicationFreshnessProps(m_tresosDB, query, dbLoadAttributesFreshnessProps, recurse, referencedIds);
					boolean propsSetClassLoaded = false;
					for (Pair<Long, ISecureCommunicationFreshnessProps> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_freshnessPropss == null) {
								m_freshnessPropss = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
							}
							// entity may already be loaded
							m_freshnessPropss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetFreshnessPropss.add(entry.getLast());
						} else {
							ISecureCommunicationPropsSet other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
							if (other == null && !propsSetClassLoaded) {
								SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, false);
								propsSetClassLoaded = true;
								other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SecureCommunicationPropsSet) {
								if (((SecureCommunicationPropsSet) other).m_freshnessPropss == null) {
									((SecureCommunicationPropsSet) other).m_freshnessPropss = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
								}
								((SecureCommunicationPropsSet) other).m_freshnessPropss.put(entry.getLast().getShortName(), entry.getLast());
								((SecureCommunicationPropsSet) other).m_dbIsSetFreshnessPropss.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_freshnessPropss == null) {
				m_freshnessPropss = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
			}
		}
	}
	
	/**
	 * dbSaveChildren save all children to the database
	 * 
	 * @param ref
	 *            the reference option
	 * @exception TresosDBException
	 *                if error
	 */
	protected void dbSaveFreshnessProps(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_freshnessPropss != null) {
				for (ISecureCommunicationFreshnessProps o : m_freshnessPropss.values()) {
					dbSetFreshnessProps(o, ref);
				}
			} else {
				m_freshnessPropss  = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
			}
		}
	}

	// ASSOCIATION REFERENCES
	
	/**
	 * attribute m_aRPackage of type ARPackage
	 */
	private IARPackage m_aRPackage = null;
	
	/**
	 * set access for association back-reference child of type IARPackage (internal operation)
	 * 
	 * @param aRPackage
	 *            the parent
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}
	
	/**
	 * get access for association back-reference child of type ARPackage (internal operation)
	 * 
	 * @return ARPackage the value
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#setARPackage(
	 * lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage)
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		// Setting the current parent again does nothing, including null to null.
		if (m_aRPackage == aRPackage) {
			return;
		}

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * non recursive setARPackage access only a model client can use this in recommended use, because this changes the associated object.
	 * 
	 * @param aRPackage
	 *            the new parent
	 * @exception TresosDBException
	 *                if error
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}

		// The old parent drops this entity before the new one is set, so the entity is never
		// listed under two packages.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveSecureCommunicationPropsSet(this);
		}
		if (aRPackage == null) {
			m_aRPackage = null;
			// Detaching from the parent deletes this entity from the database, because
			// dbUnsetARPackage calls dbDelete. The TresosDB is dropped afterwards.
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddSecureCommunicationPropsSet(this);
			}
			// This entity takes over the new parent's TresosDB, and through dbSetTresosDB its
			// children do too.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	
	/**
	 * checks if the TresosDB allows setting a new parent entity
	 * 
	 * @param aRPackage
	 *            the new parent
	 * @exception TresosDBException
	 *                if error
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null) {
			return;
		}
		// A persistent entity without a parent counts as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * unsets the parent. This is used in the delete process to unset all associations.
	 * 
	 * @exception TresosDBException
	 *                if error
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#getARPackage()
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#getValidARPackage()
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}
	
	/**
	 * returns true if the optional entity is set
	 * 
	 * @return true if optional entity is set
	 * @exception TresosDBException
	 *                if query cannot be executed
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#isARPackageOptional()
	 */
	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}
	
	/**
	 * set the database relation for the parent
	 * 
	 * @param aRPackage
	 *            the entity to set as parent
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Set the relation to a parent entity.
	 * 
	 * @param aRPackage
	 *            the parent entity to set
	 * @param ref
	 *            the parent handling option
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
		// nothing to do here, the relation is persisted by the parent ARPackage
	}

	/**
	 * removes the relation to a parent entity.
	 * 
	 * @param aRPackage
	 *            the parent entity to unset
	 * @exception TresosDBException
	 *                if error
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// an entity detached from its parent is removed from the database
		dbDelete();
	}

	/**
	 * Loads the relation to a parent entity.
	 * 
	 * @param recurse
	 *            loads all objects of all classes related to the entity
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {

			// Non-recursive calls stop once slot 2 of the type's loaded flag is set; recursive
			// calls always query again.
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;

			final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName"
			});
			PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationPropsSet_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SecureCommunicationPropsSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SecureCommunicationPropsSet", "ID",
					        "ARPackage_SecureCommunicationPropsSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();

				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// remove old object from association
				m_aRPackage = null;
				// entity may already be loaded
				boolean propsSetClassLoaded = false;
				if (!referencedIds.isEmpty()) {

					// Each pair holds a SecureCommunicationPropsSet ID and its package. One query
					// sets the parent of every cached instance, and all instances are loaded once
					// if an ID is not cached. This entity keeps the null set above if the result
					// does not name it.
					for (Pair<Long, IARPackage> referencedId : referencedIds) {

						long id = referencedId.getFirst();
						ISecureCommunicationPropsSet other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
						if (other == null && !propsSetClassLoaded) {
							SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, false);
							propsSetClassLoaded = true;
							other = (ISecureCommunicationPropsSet) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof SecureCommunicationPropsSet) {
							((SecureCommunicationPropsSet) other).m_aRPackage = referencedId.getLast();
						}
					}
				}

				cache.setLoaded(dbGetType(), 2);

				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * dbSaveChildren save all children to the database
	 * 
	 * @param ref
	 *            the reference option
	 * @exception TresosDBException
	 *                if error
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	// CLASSMODEL
	
	/**
	 * returns the allowed parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	 * Gets the parent reference of the entity.
	 * 
	 * @return the parent. null, if root object
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// getARPackage may query the database.
		final IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @return true, if the entity has a parent
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#newInstance()
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new SecureCommunicationPropsSet();
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof ISecureCommunicationAuthenticationProps && entity.modelGetParent() == this) {
			return "authenticationProps";
		}
		if (entity instanceof ISecureCommunicationFreshnessProps && entity.modelGetParent() == this) {
			return "freshnessProps";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * names of all child associations
	 */
	private static List<String> s_modelChildNames = null;
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built lazily without a lock, so concurrent first calls may each build an
		// equal list.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames =  Arrays.asList(new String[] {"authenticationProps", "freshnessProps", 
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getAuthenticationPropss_().values());
		results.addAll(getFreshnessPropss_().values());

		return results;
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetChilds(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name throws NullPointerException from the String switch before any case is tried.
		switch (name) {
			case "authenticationProps":
				results.addAll(getAuthenticationPropss_().values());
				break;
			case "freshnessProps":
				results.addAll(getFreshnessPropss_().values());
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			case "authenticationProps":
				if (!(child instanceof ISecureCommunicationAuthenticationProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationAuthenticationProps.class.getSimpleName());
				}
				addAuthenticationProps((ISecureCommunicationAuthenticationProps) child);
				break;
			case "freshnessProps":
				if (!(child instanceof ISecureCommunicationFreshnessProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationFreshnessProps.class.getSimpleName());
				}
				addFreshnessProps((ISecureCommunicationFreshnessProps) child);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			case "authenticationProps":
				if (!(child instanceof ISecureCommunicationAuthenticationProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationAuthenticationProps.class.getSimpleName());
				}
				removeAuthenticationProps((ISecureCommunicationAuthenticationProps) child);
				break;
			case "freshnessProps":
				if (!(child instanceof ISecureCommunicationFreshnessProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecureCommunicationFreshnessProps.class.getSimpleName());
				}
				removeFreshnessProps((ISecureCommunicationFreshnessProps) child);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsSingleValueChild(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			case "authenticationProps":
				return false;
			case "freshnessProps":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsChildAtpSplitable(java.lang.String)
	 */
	@Override 
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			case "authenticationProps":
				return false;
			case "freshnessProps":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsChildOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			case "authenticationProps":
				return false;
			case "freshnessProps":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetChildType(java.lang.String)
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			case "authenticationProps":
				return ISecureCommunicationAuthenticationProps.class;
			case "freshnessProps":
				return ISecureCommunicationFreshnessProps.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetReferences(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// This type has no references, so every name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsReferenceAtpSplitable(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsReferenceAutosarOrig(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsReferenceOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * (non-javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsSingleValueReference(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * names of all attributes
	 */
	private static List<String> s_modelAttributeNames = null;

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetReferenceType(java.lang.String)
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category", "uuid", "shortName", 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetAttribute(java.lang.String)
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();
		// An invalid attribute yields an empty list, not null.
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
	
	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetAttributes()
	 */
	public List<Object> modelGetAttributes()
	{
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

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelAddAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "category":
				// value must be a String or null; any other type throws ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelRemoveAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			// value is ignored, and the attribute just becomes invalid.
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

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelIsSingleValueAttribute(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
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

	/*
	 * (non javadoc)
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet#modelGetAttributeType(java.lang.String)
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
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

	// VERIFY
	
	/**
	 * verifies a class instance with subclasses using a TresosDB Verifier object
	 * 
	 * @param verifier
	 *            the Verifier to use for verification
	 * @param recursive
	 *            true for recursive verification
	 * @param status
	 *            verification operation results
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// check derived verifiers
		if (verifier instanceof AbstractVerifier) {
			// Only an AbstractVerifier runs checks. A null or other verifier is only reported in
			// status, and nothing is recorded when status is null. Children are verified with
			// recursive set to true.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySecureCommunicationPropsSet(this, status);

			// run verify for children
			if (recursive) {
				for (ISecureCommunicationAuthenticationProps child : getAuthenticationPropss_().values()) {
					child.verify(verifier, true, status);
				}
				for (ISecureCommunicationFreshnessProps child : getFreshnessPropss_().values()) {
					child.verify(verifier, true, status);
				}
				
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
			        lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet.class.getName()));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
		        "SecureCommunicationPropsSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecureCommunicationPropsSet",
		        attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// This runs only when the name really changes. The reference check comes first, so null to
		// null counts as no change.
		if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {

			// While loading, or when there is no parent, only the field is set.
			if (!m_dbLoop) {

				IEntity parent = getARPackage();
				if (parent != null) {

					if (!(parent instanceof ARPackage)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					// The parent's renameSecureCommunicationPropsSet runs first, under the
					// parent's lock and with the old name still in place, and then the field
					// changes.
					synchronized (parent) {
						((ARPackage) parent).renameSecureCommunicationPropsSet(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}

			super.setShortName(shortName);
		}
	}
}
