package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * <p>
 * Java class for AbstractCanCommunicationControllerAttributes complex type. may
 * be referenced from: AbstractCanCommunicationController
 * 
 */
public abstract class AbstractCanCommunicationControllerAttributes extends AbstractARObject implements
		IPersistentEntity, IAbstractCanCommunicationControllerAttributes, IConstants, IModelElementNames {

	/**
	 * Returns the type of this class.
	 */
	public Class<?> dbGetType() {
		return AbstractCanCommunicationControllerAttributes.class;
	}

	/**
	 * Sets the tresosDB instance and passes it on to the contained entities.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged stops propagation from redoing work down the
		// tree. Each child is cast to AbstractARObject, so every child implementation must extend
		// it.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// propagate the database to the children
		
		if (m_canControllerFdAttributes != null)
		{
			((AbstractARObject) m_canControllerFdAttributes).dbSetTresosDB(tresosDB);
		}
		
		if (m_canControllerFdRequirements != null)
		{
			((AbstractARObject) m_canControllerFdRequirements).dbSetTresosDB(tresosDB);
		}
		
		if (m_canControllerXlRequirements != null)
		{
			((AbstractARObject) m_canControllerXlRequirements).dbSetTresosDB(tresosDB);
		}
		
		if (m_canControllerXlAttributes != null)
		{
			((AbstractARObject) m_canControllerXlAttributes).dbSetTresosDB(tresosDB);
		}
	
	}

	/**
	 * Instantiate the class AbstractCanCommunicationControllerAttributes from
	 * the this database table. This method creates new object from the given
	 * Tresos DB instance.
	 * 
	 * @param tresosDB
	 *            The TresosDB object.
	 * @param recurse
	 *            Loads the referenced entities if this is true.
	 * @throws TresosDBException
	 *             if a error occurred in the db access layer.
	 * @return An LinkedHashSet containing all instantiated objects of this
	 *         type.
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// Loads every row of the table. The id statement is kept on the accessor under its name
		// and built on first use.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Select the ids of the new objects

		PreparedStatement query = accessor.getPreparedStatement("AbstractCanCommunicationControllerAttributes_selectIds");

		if (query == null)
			query = accessor.createPreparedStatement(
					"AbstractCanCommunicationControllerAttributes_selectIds",
					accessor.createSelectIds(
							"SYS2_AbstractCanCommunicationControllerAttributes",
							"ID",
							"AbstractCanCommunicationControllerAttributes_Type", null));

		// Instantiate the new objects

		return dbClassLoadAbstractCanCommunicationControllerAttributes(tresosDB,
				query, null, recurse);
	}

	/**
	 * Instantiate the class AbstractCanCommunicationControllerAttributes from
	 * the this database table. This method creates new object from the given
	 * Tresos DB instance and the id of this object.
	 * 
	 * @param tresosDB
	 *            The TresosDB object.
	 * @param id
	 *            The id of this object.
	 * @param recurse
	 *            Loads the referenced entities if this is true.
	 * @throws TresosDBException
	 *             if a error occurred in the db access layer.
	 * @return An AbstractCanCommunicationControllerAttributes object or null if no object was
	 *         loaded.
	 */
	public static IAbstractCanCommunicationControllerAttributes dbClassLoadAbstractCanCommunicationControllerAttributes(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		// A fresh statement is created on each call instead of being fetched from the accessor
		// first.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Load the atomic attributes for the new object

		PreparedStatement query = accessor
				.createPreparedStatement(
						"AbstractCanCommunicationControllerAttributes_selectClassById",
						accessor.createSelectRowById(
								"SYS2_AbstractCanCommunicationControllerAttributes",
								"ID",
								"AbstractCanCommunicationControllerAttributes_Type", null));
		try {
			query.setLong(1, id);
		} catch (SQLException e) {
            // If the id cannot be bound, the error is queued and null is returned, as when no row
            // matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Instantiate the new object

		LinkedHashSet<IAbstractCanCommunicationControllerAttributes> loadedClasses = dbClassLoadAbstractCanCommunicationControllerAttributes(
				tresosDB, query, null, recurse);

		// Only the first object is returned. A row whose type cannot be used also gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Instantiate the class AbstractCanCommunicationControllerAttributes from
	 * the this database table. This method creates new object from the given
	 * Tresos DB instance and the result of this select statement.
	 * 
	 * @param tresosDB
	 *            The TresosDB object.
	 * @param statement
	 *            The statement used for selection.
	 * @param attributes
	 *            An ordered list of the attribute names. list attributes must
	 *            match the column names in the result set and starts with the
	 *            second column in the result set.
	 * @param recurse
	 *            Loads the referenced entities if this is true.
	 * @return An LinkedHashSet containing all instantiated objects defined by
	 *         the statement.
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadAbstractCanCommunicationControllerAttributes(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Instantiate the class AbstractCanCommunicationControllerAttributes from
	 * the this database table. This method creates new object from the given
	 * Tresos DB instance and the result of this select statement.
	 * 
	 * @param tresosDB
	 *            The TresosDB object.
	 * @param query
	 *            The statement used for selection.
	 * @param attributes
	 *            An ordered list of the attribute names. list attributes must
	 *            match the column names in the result set and starts with the
	 *            second column in the result set.
	 * @param recurse
	 *            Loads the referenced entities if this is true.
	 * @param retReferencingDBIds
	 *            Holds the referencing ids if not null for further loadings.
	 * @return An LinkedHashSet containing all instantiated objects defined by
	 *         the statement.
	 */
	public static LinkedHashSet<IAbstractCanCommunicationControllerAttributes> dbClassLoadAbstractCanCommunicationControllerAttributes(
			TresosDB tresosDB, PreparedStatement query, List<String> attributes,
			boolean recurse,
			List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> retReferencingDBIds) {

		// This overload never returns null. Query and SQL failures are queued, and whatever was
		// loaded up to that point is returned.
		LinkedHashSet<IAbstractCanCommunicationControllerAttributes> ret = new LinkedHashSet<IAbstractCanCommunicationControllerAttributes>();

		// Instantiate the new objects

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Rows are read and objects created under the accessor lock, which the other loaders
			// here also take. The prepared statements and the cache are therefore not used from
			// two threads at once.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(query);
				} catch (TresosDBException e) {
		            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return ret;
				}

				if (result == null)
					return ret;

				int columnIndex = -1;

				// the referencing id is held in the last column
				if (retReferencingDBIds != null)
					columnIndex = result.getMetaData().getColumnCount();

				while (result.next()) {
					IAbstractCanCommunicationControllerAttributes newObject = dbClassLoadCreateClassAbstractCanCommunicationControllerAttributes(
							tresosDB, result, attributes);

					// Rows with an unusable type are dropped silently, so the set can hold fewer
					// objects than the result had rows.
					if (newObject == null)
						continue;

					ret.add(newObject);

					if (retReferencingDBIds != null)
						retReferencingDBIds.add(new Pair<Long, IAbstractCanCommunicationControllerAttributes>(new Long(result
								.getLong(columnIndex)), newObject));
				}

				result.close();
			}

			// Referenced entities are loaded only after the result set is closed. Each object's
			// dbLoadReferenced can itself issue further queries.
			if (recurse) {
				for (IAbstractCanCommunicationControllerAttributes object : ret) {
					((IPersistentEntity) object).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return ret;
	}

	/**
	 * Creates an instance of type AbstractCanCommunicationControllerAttributes
	 * or one of its subtypes
	 */
	@SuppressWarnings("unchecked")
	private static IAbstractCanCommunicationControllerAttributes dbClassLoadCreateClassAbstractCanCommunicationControllerAttributes(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Column 1 holds the id and column 2 the class name that selects the subtype. The cache is
		// keyed by this base class, so one id maps to one instance whatever its subtype. An object
		// already in the cache is returned as is, even when attribute values were supplied.
		try {
			// compute the real object type from the discriminator column

			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String realName = result.getString(2);
			Class<?> realClass = tresosDB.getFactory().getClass(realName);

			// An unknown class name, or one outside this hierarchy, makes the row return null, and
			// the caller skips it.
			if (realClass == null
					|| !IAbstractCanCommunicationControllerAttributes.class.isAssignableFrom(realClass))
				return null;
			
			IAbstractCanCommunicationControllerAttributes newObject = (IAbstractCanCommunicationControllerAttributes) accessor
				.getPersistentEntityCache().getEntity(AbstractCanCommunicationControllerAttributes.class, id);
			
			if (newObject == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor is used. With a
					// list, the (TresosDB, long, ResultSet, List) constructor receives the current
					// row. Every concrete subtype needs the matching public constructor.
					if (attributes == null) {
						Constructor<?> constructor = realClass
					.getConstructor(new Class[] { TresosDB.class, Long.TYPE });

						newObject = (IAbstractCanCommunicationControllerAttributes) constructor.newInstance(new Object[] {
								tresosDB, new Long(id) });
					} else {
						Constructor<?> constructor = realClass
							.getConstructor(new Class[] { TresosDB.class, Long.TYPE,
									ResultSet.class, List.class });

						newObject = (IAbstractCanCommunicationControllerAttributes) constructor.newInstance(new Object[] {
								tresosDB, new Long(id), result, attributes });
					}
					// The object goes into the cache right after construction, so later rows or
					// reference loads with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) newObject);
				} catch (Exception e) {
					// Reflection failures are rethrown as IllegalStateException, which the
					// SQLException handlers in the callers do not catch.
					throw new IllegalStateException(
							"Cannot access class " + realClass.getName() + ": " + e.getMessage(), e);
				}
			}

			return newObject;
		
		} catch (SQLException e) {
            // SQL errors are queued, and null makes the caller skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	/**
	 * Loads the references that this object has on other objects.
	 * 
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadAbstractCanCommunicationController(false);
		
		dbLoadCanControllerFdAttributes(false);
		
		dbLoadCanControllerFdRequirements(false);
		
		dbLoadCanControllerXlRequirements(false);
		
		dbLoadCanControllerXlAttributes(false);
		
	
	}

	/**
	 * Unsets all references of this object and deletes its row in the
	 * database.
	 * 
	 * @throws TresosDBException
	 */
	public void dbDelete() throws TresosDBException {
		// Objects that are not persistent are left untouched.
		if (!dbIsPersistent())
			return;

		// The children are released before the row is deleted. Each child is detached through its
		// own side of the link.
		unsetAllCanControllerFdAttributes();
				
		unsetAllCanControllerFdRequirements();
				
		unsetAllCanControllerXlRequirements();
				
		unsetAllCanControllerXlAttributes();
				
		unsetAllAbstractCanCommunicationController();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// A transaction is opened only when the caller has none. In that case it is committed, or
		// rolled back in finally if the commit is not reached. Inside a caller's transaction this
		// method neither commits nor rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction)
				accessor.beginTransaction();

			PreparedStatement query;
			try {
				query = accessor
						.getPreparedStatement("AbstractCanCommunicationControllerAttributes_removeSingleAttributes");
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_removeSingleAttributes",
									accessor.deleteRowById(
											"SYS2_AbstractCanCommunicationControllerAttributes",
											"ID"));

				query.setLong(1, m_dbId);
				accessor.executeUpdate(query);
			} catch (TresosDBException e) {
                // A failed delete is queued, and the commit still runs afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Once the row is gone, the object is removed from the cache, loses its database and gets
		// id -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the parent factory for this object.
	 */
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory, whichever TresosDB the object belongs to. The loaders
		// resolve classes through tresosDB.getFactory() instead.
		return TresosDBFactory.getInstance();
	}

	private IAbstractCanCommunicationController m_abstractCanCommunicationController = null;
	private ICanControllerFdConfiguration m_canControllerFdAttributes = null;
	private ICanControllerFdConfigurationRequirements m_canControllerFdRequirements = null;
	private ICanControllerXlConfigurationRequirements m_canControllerXlRequirements = null;
	private ICanControllerXlConfiguration m_canControllerXlAttributes = null;
	
	
	/** 
	 * Sets the <code>AbstractCanCommunicationController</code> object referenced.
	 * @param abstractCanCommunicationController the <code>IAbstractCanCommunicationController</code> object
	 *        to set.
	 */
	protected void setAbstractCanCommunicationController_(
			IAbstractCanCommunicationController abstractCanCommunicationController) {
		setAbstractCanCommunicationController(abstractCanCommunicationController);
	}
	
	/** 
	 * Returns the <code>AbstractCanCommunicationController</code> object referenced.
	 * @return the <code>IAbstractCanCommunicationController</code> object.
	 */
	protected AbstractCanCommunicationController getAbstractCanCommunicationController_() {
		dbLoadAbstractCanCommunicationController(false);
		// The cast needs the concrete AbstractCanCommunicationController. Any other implementation
		// fails with ClassCastException.
		return (AbstractCanCommunicationController) m_abstractCanCommunicationController;
	}

	/** 
	 * Sets the <code>AbstractCanCommunicationController</code> object referenced.
	 * @param abstractCanCommunicationController the <code>IAbstractCanCommunicationController</code> object
	 *        to set.
	 */
	public void setAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController)
			throws TresosDBException {
		dbLoadAbstractCanCommunicationController(false);

		if (m_abstractCanCommunicationController == abstractCanCommunicationController)
			return;

		// The checks run before any link changes, so a rejected call leaves both sides as they
		// were.
		checkSetAbstractCanCommunicationController(abstractCanCommunicationController);
		nonRecursiveSetAbstractCanCommunicationController(abstractCanCommunicationController);
		
		return;
	}

	/**
	 * Sets the <code>AbstractCanCommunicationController</code> object referenced. This method
	 * is called from the other side of a bidirectional association automatically.
	 * @param abstractCanCommunicationController the object <code>AbstractCanCommunicationController</code> to set.
	 */
	public void nonRecursiveSetAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController)
			throws TresosDBException {
		// no veto
		dbLoadAbstractCanCommunicationController(false);

		if (m_abstractCanCommunicationController == abstractCanCommunicationController)
			return;

		IAbstractCanCommunicationController old = m_abstractCanCommunicationController;
		
		// set old value to null
				
		if (old instanceof AbstractCanCommunicationController){
			((AbstractCanCommunicationController)old).nonRecursiveSetCanControllerAttributes(null);
		}
		
		// delete references

		if (abstractCanCommunicationController == null) {
			// Clear the field before dbUnsetAbstractCanCommunicationController runs. That call
			// deletes this row, and dbDelete calls unsetAllAbstractCanCommunicationController.
			// With the field already null, that nested setter returns at its equality check
			// instead of coming back here.
			m_abstractCanCommunicationController = null;
			// Detaching from the controller deletes this object's row, so a persistent attributes
			// object does not outlive the link to its controller.
			dbUnsetAbstractCanCommunicationController(old);
			// If dbDelete ran above, it has already dropped the database reference, so this call
			// returns at its first check. If the object was not persistent, this is the step that
			// detaches it and its four children from the database.
			dbSetTresosDB(null);
		}

		// now set new value

		m_abstractCanCommunicationController = abstractCanCommunicationController;

		if(m_abstractCanCommunicationController != null){	
					
			/* set referenced node(s) to pair the backlink of bidirectional references */
			
			if(m_abstractCanCommunicationController.getCanControllerAttributes() instanceof AbstractCanCommunicationControllerAttributes){
				((AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationController.getCanControllerAttributes()).nonRecursiveSetAbstractCanCommunicationController(null);
			}
			
			// Only the concrete AbstractCanCommunicationController gets the reverse link. Other
			// implementations of the interface are left as they are.
			if(m_abstractCanCommunicationController instanceof AbstractCanCommunicationController){
				((AbstractCanCommunicationController)m_abstractCanCommunicationController).nonRecursiveSetCanControllerAttributes(this);
			}
					
			// Adopt the controller's database after linking. dbSetTresosDB also passes it on to
			// all four children.
			dbSetTresosDB(m_abstractCanCommunicationController.dbGetTresosDB());
			dbSetAbstractCanCommunicationController(m_abstractCanCommunicationController);
		}
		
		
		return;
	}
	
	private void checkSetAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController)
			throws TresosDBException {
		if (abstractCanCommunicationController == null)
			return;

		// An entity that is in a database but has no parent is a root, and a root may not be
		// placed under a controller. Passing null skips all checks.
		if (dbGetTresosDB() != null
				&& !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");

		// When both sides have a TresosDB, it must be the same one. An entity that is not yet in
		// any database may be linked to either.
		if (dbGetTresosDB() != null
				&& abstractCanCommunicationController.dbGetTresosDB() != null
				&& dbGetTresosDB() != abstractCanCommunicationController.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Helper methods that unsets all references to the object.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllAbstractCanCommunicationController() throws TresosDBException {
		setAbstractCanCommunicationController(null);
	}

	/**
	 * Gets the value of the abstract Can Communication Controller property.
	 * 
	 * @return possible object is {@link IAbstractCanCommunicationController }
	 * 
	 */
	public IAbstractCanCommunicationController getAbstractCanCommunicationController()
			throws TresosDBException {

		dbLoadAbstractCanCommunicationController(false);
		
		return m_abstractCanCommunicationController;
	}
	
	/**
	 * Returns the "valid" object of the referenced property.
	 * 
	 * @return possible object is {@link IAbstractCanCommunicationController }
	 */
	public IAbstractCanCommunicationController getValidAbstractCanCommunicationController()
			throws TresosDBException {
		// Throws when the controller is unset instead of returning null.
		if (!isAbstractCanCommunicationControllerValid())
			throw newInvalidQueryException("AbstractCanCommunicationController");
		else
			return getAbstractCanCommunicationController();
	}

	/**
	 * Returns true if the referenced object is valid.
	 * 
	 * @throws TresosDBException
	 */
	public boolean isAbstractCanCommunicationControllerValid() throws TresosDBException {
		dbLoadAbstractCanCommunicationController(false);
		// "Valid" only means non-null after the lazy load; the referenced object's content is not
		// checked.
		return m_abstractCanCommunicationController != null;
	}

	/**
	 * All five references are optional, so an unset one is allowed by the model.
	 */
	public boolean isAbstractCanCommunicationControllerOptional() {
		return true;
	}
	
	private void dbSetAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController) throws TresosDBException {
		dbSetAbstractCanCommunicationController(abstractCanCommunicationController, DB_SAVE_BOTH);
	}
	
	private void dbSetAbstractCanCommunicationController(
			IAbstractCanCommunicationController abstractCanCommunicationController,
			int ref) throws TresosDBException {
	}

	private void dbUnsetAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController) {
		dbDelete();
		
	}

	protected void dbLoadAbstractCanCommunicationController(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			// Slot 0 tracks the controller side. Once it is set, non-recursive calls on every
			// instance of this type skip the query.
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			
			// Load referenced objects and create CanCommunicationController

			List<String> loadAttributes = Arrays
			.asList(new String[] { 
					"wakeUpByControllerSupported",
					"category",
					"uuid",
					"shortName",
					"applWatchdogLimit",
					"expectedTxTrigger",
					"externalClockSynchronisation",
					"initialRefOffset",
					"master",
					"timeMasterPriority",
					"timeTriggeredCanLevel",
					"txEnableWindowLength",
				}
		);

			PreparedStatement query = accessor
					.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadAbstractCanCommunicationController");

			try {

				// Unlike the child loads, this query joins the controller table with this table
				// through this table's foreign key. Each returned pair therefore carries an
				// attributes id and the controller that attributes row refers to.
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_dbLoadAbstractCanCommunicationController",
									accessor.createSelectIdsFromJoin(
											"SYS2_CommunicationController",
											"ID",
											"CommunicationController_Type",
											"SYS2_AbstractCanCommunicationControllerAttributes",
											"ID",
											"AbstractCanCommunicationControllerAttributes_AbstractCanCommunicationController_ID",
											loadAttributes.toArray(new String[loadAttributes.size()])));
				// Instantiate the new objects in the cache.

				List<Pair<Long, IAbstractCanCommunicationController>> referencedIds = 
					new ArrayList<Pair<Long,IAbstractCanCommunicationController>>();

				AbstractCanCommunicationController.dbClassLoadAbstractCanCommunicationController(
					m_tresosDB, query, loadAttributes, recurse, referencedIds);
				
				// Instantiate all references for these objects of class
				// AbstractCanCommunicationController and created
				// AbstractCanCommunicationController and connect them.
				
				m_abstractCanCommunicationController = null;
				
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;

				for (Pair<Long, IAbstractCanCommunicationController> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();

					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes) cache
							.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes) {
						// load all if not already loaded
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;

						other = (IAbstractCanCommunicationControllerAttributes) cache
								.getEntity(dbGetType(), id);
					}

					// Only the field is filled here. The controller's reverse link is not touched
					// during loading.
					if (other instanceof AbstractCanCommunicationControllerAttributes) {
						((AbstractCanCommunicationControllerAttributes) other).m_abstractCanCommunicationController = (IAbstractCanCommunicationController) referencedId
								.getLast();
					}
				}
				
				// set object to db cache is loaded
				cache.setLoaded(dbGetType(), 0);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveAbstractCanCommunicationController(int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent() && m_abstractCanCommunicationController != null) {
		
			dbSetAbstractCanCommunicationController(m_abstractCanCommunicationController, ref);
		}
	}
	
	/** 
	 * Sets the <code>CanControllerFdAttributes</code> object referenced.
	 * @param canControllerFdAttributes the <code>ICanControllerFdConfiguration</code> object
	 *        to set.
	 */
	protected void setCanControllerFdAttributes_(
			ICanControllerFdConfiguration canControllerFdAttributes) {
		setCanControllerFdAttributes(canControllerFdAttributes);
	}
	
	/** 
	 * Returns the <code>CanControllerFdAttributes</code> object referenced.
	 * @return the <code>ICanControllerFdConfiguration</code> object.
	 */
	protected CanControllerFdConfiguration getCanControllerFdAttributes_() {
		dbLoadCanControllerFdAttributes(false);
		// The cast needs the concrete CanControllerFdConfiguration.
		return (CanControllerFdConfiguration) m_canControllerFdAttributes;
	}

	/** 
	 * Sets the <code>CanControllerFdAttributes</code> object referenced.
	 * @param canControllerFdAttributes the <code>ICanControllerFdConfiguration</code> object
	 *        to set.
	 */
	public void setCanControllerFdAttributes(
			ICanControllerFdConfiguration canControllerFdAttributes)
			throws TresosDBException {
		dbLoadCanControllerFdAttributes(false);

		if (m_canControllerFdAttributes == canControllerFdAttributes)
			return;

		checkSetCanControllerFdAttributes(canControllerFdAttributes);
		
		// This setter never writes m_canControllerFdAttributes itself. The link is changed from
		// the child's side, and the field here changes only through
		// nonRecursiveSetCanControllerFdAttributes. Both the old and the new value must be
		// CanControllerFdConfiguration instances, or the cast throws ClassCastException. With null
		// the current child is released, and the equality check above guarantees that child is not
		// null.
		if (canControllerFdAttributes == null)
			((CanControllerFdConfiguration) m_canControllerFdAttributes)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
		else
			((CanControllerFdConfiguration) canControllerFdAttributes)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(this);
		
		return;
	}

	/**
	 * Sets the <code>CanControllerFdAttributes</code> object referenced. This method
	 * is called from the other side of a bidirectional association automatically.
	 * @param canControllerFdAttributes the object <code>CanControllerFdConfiguration</code> to set.
	 */
	public void nonRecursiveSetCanControllerFdAttributes(
			ICanControllerFdConfiguration canControllerFdAttributes)
			throws TresosDBException {
		// no veto
		dbLoadCanControllerFdAttributes(false);

		if (m_canControllerFdAttributes == canControllerFdAttributes)
			return;

		// The in-memory field is set first. Clearing to null writes nothing to the database here;
		// only a non-null child gets its foreign key stored.
		m_canControllerFdAttributes = canControllerFdAttributes;
		
		if(m_canControllerFdAttributes != null){	
					
			dbSetCanControllerFdAttributes(m_canControllerFdAttributes);
		}
		
		
		return;
	}
	
	private void checkSetCanControllerFdAttributes(
			ICanControllerFdConfiguration canControllerFdAttributes)
			throws TresosDBException {
		if (canControllerFdAttributes == null)
			return;

		IClassEntity parent = ((IClassEntity) canControllerFdAttributes)
				.modelGetParent();
		if (canControllerFdAttributes.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		if (dbGetTresosDB() != null
				&& canControllerFdAttributes.dbGetTresosDB() != null
				&& dbGetTresosDB() != canControllerFdAttributes.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper methods that unsets all references to the object.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllCanControllerFdAttributes() throws TresosDBException {
		setCanControllerFdAttributes(null);
	}

	/**
	 * Gets the value of the can Controller Fd Attributes property.
	 * 
	 * @return possible object is {@link ICanControllerFdConfiguration }
	 * 
	 */
	public ICanControllerFdConfiguration getCanControllerFdAttributes()
			throws TresosDBException {

		dbLoadCanControllerFdAttributes(false);
		
		return m_canControllerFdAttributes;
	}
	
	/**
	 * Returns the "valid" object of the referenced property.
	 * 
	 * @return possible object is {@link ICanControllerFdConfiguration }
	 */
	public ICanControllerFdConfiguration getValidCanControllerFdAttributes()
			throws TresosDBException {
		if (!isCanControllerFdAttributesValid())
			throw newInvalidQueryException("CanControllerFdAttributes");
		else
			return getCanControllerFdAttributes();
	}

	/**
	 * Returns true if the referenced object is valid.
	 * 
	 * @throws TresosDBException
	 */
	public boolean isCanControllerFdAttributesValid() throws TresosDBException {
		dbLoadCanControllerFdAttributes(false);
		return m_canControllerFdAttributes != null;
	}

	public boolean isCanControllerFdAttributesOptional() {
		return true;
	}
	
	private void dbSetCanControllerFdAttributes(
			ICanControllerFdConfiguration canControllerFdAttributes) throws TresosDBException {
		dbSetCanControllerFdAttributes(canControllerFdAttributes, DB_SAVE_BOTH);
	}
	
	private void dbSetCanControllerFdAttributes(
			ICanControllerFdConfiguration canControllerFdAttributes,
			int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
		
			// Under the accessor lock, a transient child is saved first so that it has an id to
			// use as destId. With ref 2 a child that is already stored is saved again. Other
			// values, including the default 3, leave a stored child as it is.
			synchronized (accessor) {
				
				// save referenced entity if necessary
				
				if(!canControllerFdAttributes.dbIsPersistent()){
					((IPersistentEntity) canControllerFdAttributes).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) canControllerFdAttributes).dbSave(m_tresosDB, ref);
				}
				
				long destId = canControllerFdAttributes.dbGetId();
				
				PreparedStatement query = accessor
				.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbSetCanControllerFdAttributes");
				
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"AbstractCanCommunicationControllerAttributes_dbSetCanControllerFdAttributes",
										accessor.createUpdateRow(
												"SYS2_CanControllerFdConfiguration",
												"ID",
												null,
												new String[] {
														"CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID"
												}
												));
								
						// The statement binds this object's id and then the child's id. The
						// child's row in SYS2_CanControllerFdConfiguration receives this id in its
						// foreign-key column; this object's own table is not written.
						query.setLong(1, m_dbId);
						query.setLong(2, destId);
						dbExecuteUpdate(query);
	
					
						
				} catch (SQLException e) {
					// Failures are queued on the TresosDB, not thrown. The caller keeps the
					// in-memory link even when the row was not updated.
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCanControllerFdAttributes(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
	
			// Loading is done per class, not per object. One query fetches every FD configuration
			// row with its owner id and wires all owners found in the cache. It then marks slot 1
			// of this type as loaded, so later non-recursive calls on any instance return here. A
			// recursive load ignores the flag and queries again. The slots are: 0 for the
			// controller, 1 for FD attributes, 2 for FD requirements, 3 for XL requirements and 4
			// for XL attributes.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;
			
			// Load referenced objects and create CanController Configuration
	
			List<String> loadAttributes = Arrays
			.asList(new String[] { 
					
				"txBitRateSwitch",
				"propSeg",
				"timeSeg1",
				"timeSeg2",
				"syncJumpWidth",
				"trcvDelayCompensationOffset",
				"paddingValue",
				"sspOffset",

				
				}
		);
	
			PreparedStatement query = accessor
					.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanControllerFdAttributes");
	
			try {
	
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_dbLoadCanControllerFdAttributes",
									accessor.createSelectRow(
											"SYS2_CanControllerFdConfiguration",
											"ID",
											null,
											"CanControllerFdConfiguration_AbstractCanCommunicationControllerAttributes_ID",
											loadAttributes
													.toArray(new String[loadAttributes
															.size()])));
				// Instantiate the new objects in the cache.
				
				List<Pair<Long, ICanControllerFdConfiguration>> referencedIds  = 
					new ArrayList<Pair<Long,ICanControllerFdConfiguration>>();
						
				
				CanControllerFdConfiguration.dbClassLoadCanControllerFdConfiguration(m_tresosDB, query,
						loadAttributes, recurse, referencedIds);
	
				
				// Instantiate all references for these objects of class
				// Can Controller Fd Attributes and created CanController Fd Attributes and connect
				// them.
				
				m_canControllerFdAttributes = null;
				
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;
				
				for (Pair<Long, ICanControllerFdConfiguration> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();

					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes) cache
							.getEntity(dbGetType(), id);

					// An owner that is missing from the cache triggers one load of all attributes
					// objects of this type. The flag limits this to one such query per pass, and
					// owners still missing afterwards are skipped.
					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes) {
						// load all if not already loaded
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;
						
						other = (IAbstractCanCommunicationControllerAttributes) cache
						.getEntity(dbGetType(), id);
					}
					
					// If several rows name the same owner, the last one in the result wins.
					if (other instanceof AbstractCanCommunicationControllerAttributes) {
						((AbstractCanCommunicationControllerAttributes) other).m_canControllerFdAttributes = (ICanControllerFdConfiguration)referencedId.getLast();
					}
				}
				
				// set object to db cache is loaded
				cache.setLoaded(dbGetType(), 1);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	/**
	 * Writes only when this object is stored and the child is set. The ref value is passed
	 * through, so 2 forces the child to be saved again.
	 */
	protected void dbSaveCanControllerFdAttributes(int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent() && m_canControllerFdAttributes != null) {
		
			dbSetCanControllerFdAttributes(m_canControllerFdAttributes, ref);
		}
	}

	/** 
	 * Sets the <code>CanControllerFdRequirements</code> object referenced.
	 * @param canControllerFdRequirements the <code>ICanControllerFdConfigurationRequirements</code> object
	 *        to set.
	 */
	protected void setCanControllerFdRequirements_(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements) {
		setCanControllerFdRequirements(canControllerFdRequirements);
	}
	
	/** 
	 * Returns the <code>CanControllerFdRequirements</code> object referenced.
	 * @return the <code>ICanControllerFdConfigurationRequirements</code> object.
	 */
	protected CanControllerFdConfigurationRequirements getCanControllerFdRequirements_() {
		dbLoadCanControllerFdRequirements(false);
		return (CanControllerFdConfigurationRequirements) m_canControllerFdRequirements;
	}

	/** 
	 * Sets the <code>CanControllerFdRequirements</code> object referenced.
	 * @param canControllerFdRequirements the <code>ICanControllerFdConfigurationRequirements</code> object
	 *        to set.
	 */
	public void setCanControllerFdRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements)
			throws TresosDBException {
		dbLoadCanControllerFdRequirements(false);

		if (m_canControllerFdRequirements == canControllerFdRequirements)
			return;

		checkSetCanControllerFdRequirements(canControllerFdRequirements);
		
		// As with the FD attributes, the link is changed from the child's side, and the child must
		// be a CanControllerFdConfigurationRequirements. On null, the equality check above
		// guarantees a current child exists.
		if (canControllerFdRequirements == null)
			((CanControllerFdConfigurationRequirements) m_canControllerFdRequirements)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
		else
			((CanControllerFdConfigurationRequirements) canControllerFdRequirements)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(this);
		
		return;
	}

	/**
	 * Sets the <code>CanControllerFdRequirements</code> object referenced. This method
	 * is called from the other side of a bidirectional association automatically.
	 * @param canControllerFdRequirements the object <code>CanControllerFdConfigurationRequirements</code> to set.
	 */
	public void nonRecursiveSetCanControllerFdRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements)
			throws TresosDBException {
		// no veto
		dbLoadCanControllerFdRequirements(false);

		if (m_canControllerFdRequirements == canControllerFdRequirements)
			return;

		m_canControllerFdRequirements = canControllerFdRequirements;
		
		if(m_canControllerFdRequirements != null){	
					
			dbSetCanControllerFdRequirements(m_canControllerFdRequirements);
		}
		
		
		return;
	}
	
	private void checkSetCanControllerFdRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements)
			throws TresosDBException {
		if (canControllerFdRequirements == null)
			return;

		IClassEntity parent = ((IClassEntity) canControllerFdRequirements)
				.modelGetParent();
		if (canControllerFdRequirements.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		if (dbGetTresosDB() != null
				&& canControllerFdRequirements.dbGetTresosDB() != null
				&& dbGetTresosDB() != canControllerFdRequirements.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper methods that unsets all references to the object.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllCanControllerFdRequirements() throws TresosDBException {
		setCanControllerFdRequirements(null);
	}

	/**
	 * Gets the value of the can Controller Fd Requirements property.
	 * 
	 * @return possible object is {@link ICanControllerFdConfigurationRequirements }
	 * 
	 */
	public ICanControllerFdConfigurationRequirements getCanControllerFdRequirements()
			throws TresosDBException {

		dbLoadCanControllerFdRequirements(false);
		
		return m_canControllerFdRequirements;
	}
	
	/**
	 * Returns the "valid" object of the referenced property.
	 * 
	 * @return possible object is {@link ICanControllerFdConfigurationRequirements }
	 */
	public ICanControllerFdConfigurationRequirements getValidCanControllerFdRequirements()
			throws TresosDBException {
		if (!isCanControllerFdRequirementsValid())
			throw newInvalidQueryException("CanControllerFdRequirements");
		else
			return getCanControllerFdRequirements();
	}

	/**
	 * Returns true if the referenced object is valid.
	 * 
	 * @throws TresosDBException
	 */
	public boolean isCanControllerFdRequirementsValid() throws TresosDBException {
		dbLoadCanControllerFdRequirements(false);
		return m_canControllerFdRequirements != null;
	}

	public boolean isCanControllerFdRequirementsOptional() {
		return true;
	}
	
	private void dbSetCanControllerFdRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements) throws TresosDBException {
		dbSetCanControllerFdRequirements(canControllerFdRequirements, DB_SAVE_BOTH);
	}
	
	/**
	 * Same scheme as for the FD attributes: a transient child is saved first, ref 2 saves a stored
	 * child again, and the child's row gets this id as its foreign key.
	 */
	private void dbSetCanControllerFdRequirements(
			ICanControllerFdConfigurationRequirements canControllerFdRequirements,
			int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
		
			synchronized (accessor) {
				
				// save referenced entity if necessary
				
				if(!canControllerFdRequirements.dbIsPersistent()){
					((IPersistentEntity) canControllerFdRequirements).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) canControllerFdRequirements).dbSave(m_tresosDB, ref);
				}
				
				long destId = canControllerFdRequirements.dbGetId();
				
				PreparedStatement query = accessor
				.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbSetCanControllerFdRequirements");
				
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"AbstractCanCommunicationControllerAttributes_dbSetCanControllerFdRequirements",
										accessor.createUpdateRow(
												"SYS2_CanControllerFdConfigurationRequirements",
												"ID",
												null,
												new String[] {
														"CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID"
												}
												));
								
						query.setLong(1, m_dbId);
						query.setLong(2, destId);
						dbExecuteUpdate(query);
	
					
						
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCanControllerFdRequirements(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
	
			// Class-wide load of all FD requirement rows, tracked under slot 2. A recursive call
			// always queries again.
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			
			// Load referenced objects and create CanController Configuration
	
			List<String> loadAttributes = Arrays
			.asList(new String[] { 
					
				"maxNumberOfTimeQuantaPerBit",
				"maxSamplePoint",
				"maxSyncJumpWidth",
				"maxTrcvDelayCompensationOffset",
				"minNumberOfTimeQuantaPerBit",
				"minSamplePoint",
				"minSyncJumpWidth",
				"minTrcvDelayCompensationOffset",
				"txBitRateSwitch",
				"paddingValue",

				
				}
		);
	
			PreparedStatement query = accessor
					.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanControllerFdRequirements");
	
			try {
	
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_dbLoadCanControllerFdRequirements",
									accessor.createSelectRow(
											"SYS2_CanControllerFdConfigurationRequirements",
											"ID",
											null,
											"CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID",
											loadAttributes
													.toArray(new String[loadAttributes
															.size()])));
				// Instantiate the new objects in the cache.
				
				List<Pair<Long, ICanControllerFdConfigurationRequirements>> referencedIds  = 
					new ArrayList<Pair<Long,ICanControllerFdConfigurationRequirements>>();
						
				
				CanControllerFdConfigurationRequirements.dbClassLoadCanControllerFdConfigurationRequirements(m_tresosDB, query,
						loadAttributes, recurse, referencedIds);
	
				
				// Instantiate all references for these objects of class
				// Can Controller Fd Requirements and created CanController Fd Requirements and connect
				// them.
				
				m_canControllerFdRequirements = null;
				
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;
				
				for (Pair<Long, ICanControllerFdConfigurationRequirements> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();

					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes) cache
							.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes) {
						// load all if not already loaded
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;
						
						other = (IAbstractCanCommunicationControllerAttributes) cache
						.getEntity(dbGetType(), id);
					}
					
					if (other instanceof AbstractCanCommunicationControllerAttributes) {
						((AbstractCanCommunicationControllerAttributes) other).m_canControllerFdRequirements = (ICanControllerFdConfigurationRequirements)referencedId.getLast();
					}
				}
				
				// set object to db cache is loaded
				cache.setLoaded(dbGetType(), 2);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveCanControllerFdRequirements(int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent() && m_canControllerFdRequirements != null) {
		
			dbSetCanControllerFdRequirements(m_canControllerFdRequirements, ref);
		}
	}
	
	/** 
	 * Sets the <code>CanControllerXlRequirements</code> object referenced.
	 * @param canControllerXlRequirements the <code>ICanControllerXlConfigurationRequirements</code> object
	 *        to set.
	 */
	protected void setCanControllerXlRequirements_(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements) {
		setCanControllerXlRequirements(canControllerXlRequirements);
	}
	
	/** 
	 * Returns the <code>CanControllerXlRequirements</code> object referenced.
	 * @return the <code>ICanControllerXlConfigurationRequirements</code> object.
	 */
	protected CanControllerXlConfigurationRequirements getCanControllerXlRequirements_() {
		dbLoadCanControllerXlRequirements(false);
		return (CanControllerXlConfigurationRequirements) m_canControllerXlRequirements;
	}

	/** 
	 * Sets the <code>CanControllerXlRequirements</code> object referenced.
	 * @param canControllerXlRequirements the <code>ICanControllerXlConfigurationRequirements</code> object
	 *        to set.
	 */
	public void setCanControllerXlRequirements(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements)
			throws TresosDBException {
		dbLoadCanControllerXlRequirements(false);

		if (m_canControllerXlRequirements == canControllerXlRequirements)
			return;

		checkSetCanControllerXlRequirements(canControllerXlRequirements);
		
		// The link is changed from the child's side, and the child must be a
		// CanControllerXlConfigurationRequirements. On null, the equality check above guarantees a
		// current child exists.
		if (canControllerXlRequirements == null)
			((CanControllerXlConfigurationRequirements) m_canControllerXlRequirements)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
		else
			((CanControllerXlConfigurationRequirements) canControllerXlRequirements)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(this);
		
		return;
	}

	/**
	 * Sets the <code>CanControllerXlRequirements</code> object referenced. This method
	 * is called from the other side of a bidirectional association automatically.
	 * @param canControllerXlRequirements the object <code>CanControllerXlConfigurationRequirements</code> to set.
	 */
	public void nonRecursiveSetCanControllerXlRequirements(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements)
			throws TresosDBException {
		// no veto
		dbLoadCanControllerXlRequirements(false);

		if (m_canControllerXlRequirements == canControllerXlRequirements)
			return;

		m_canControllerXlRequirements = canControllerXlRequirements;
		
		if(m_canControllerXlRequirements != null){	
					
			dbSetCanControllerXlRequirements(m_canControllerXlRequirements);
		}
		
		
		return;
	}
	
	private void checkSetCanControllerXlRequirements(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements)
			throws TresosDBException {
		if (canControllerXlRequirements == null)
			return;

		IClassEntity parent = ((IClassEntity) canControllerXlRequirements)
				.modelGetParent();
		if (canControllerXlRequirements.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		if (dbGetTresosDB() != null
				&& canControllerXlRequirements.dbGetTresosDB() != null
				&& dbGetTresosDB() != canControllerXlRequirements.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper methods that unsets all references to the object.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllCanControllerXlRequirements() throws TresosDBException {
		setCanControllerXlRequirements(null);
	}

	/**
	 * Gets the value of the can Controller Xl Requirements property.
	 * 
	 * @return possible object is {@link ICanControllerXlConfigurationRequirements }
	 * 
	 */
	public ICanControllerXlConfigurationRequirements getCanControllerXlRequirements()
			throws TresosDBException {

		dbLoadCanControllerXlRequirements(false);
		
		return m_canControllerXlRequirements;
	}
	
	/**
	 * Returns the "valid" object of the referenced property.
	 * 
	 * @return possible object is {@link ICanControllerXlConfigurationRequirements }
	 */
	public ICanControllerXlConfigurationRequirements getValidCanControllerXlRequirements()
			throws TresosDBException {
		if (!isCanControllerXlRequirementsValid())
			throw newInvalidQueryException("CanControllerXlRequirements");
		else
			return getCanControllerXlRequirements();
	}

	/**
	 * Returns true if the referenced object is valid.
	 * 
	 * @throws TresosDBException
	 */
	public boolean isCanControllerXlRequirementsValid() throws TresosDBException {
		dbLoadCanControllerXlRequirements(false);
		return m_canControllerXlRequirements != null;
	}

	public boolean isCanControllerXlRequirementsOptional() {
		return true;
	}
	
	private void dbSetCanControllerXlRequirements(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements) throws TresosDBException {
		dbSetCanControllerXlRequirements(canControllerXlRequirements, DB_SAVE_BOTH);
	}
	
	private void dbSetCanControllerXlRequirements(
			ICanControllerXlConfigurationRequirements canControllerXlRequirements,
			int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
		
			synchronized (accessor) {
				
				// save referenced entity if necessary
				
				if(!canControllerXlRequirements.dbIsPersistent()){
					((IPersistentEntity) canControllerXlRequirements).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) canControllerXlRequirements).dbSave(m_tresosDB, ref);
				}
				
				long destId = canControllerXlRequirements.dbGetId();
				
				PreparedStatement query = accessor
				.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbSetCanControllerXlRequirements");
				
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"AbstractCanCommunicationControllerAttributes_dbSetCanControllerXlRequirements",
										accessor.createUpdateRow(
												"SYS2_CanControllerXlConfigurationRequirements",
												"ID",
												null,
												new String[] {
														"CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID"
												}
												));
								
						query.setLong(1, m_dbId);
						query.setLong(2, destId);
						dbExecuteUpdate(query);
	
					
						
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCanControllerXlRequirements(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
	
			// Class-wide load of all XL requirement rows, tracked under slot 3. A recursive call
			// always queries again.
			if (!recurse && cache.isLoaded(dbGetType(), 3))
				return;
			
			// Load referenced objects and create CanController Configuration
	
			List<String> loadAttributes = Arrays
			.asList(new String[] { 
					
				"errorSignalingEnabled",
				"maxNumberOfTimeQuantaPerBit",
				"maxPwmL",
				"maxPwmO",
				"maxPwmS",
				"maxSamplePoint",
				"maxSyncJumpWidth",
				"maxTrcvDelayCompensationOffset",
				"minNumberOfTimeQuantaPerBit",
				"minPwmL",
				"minPwmO",
				"minPwmS",
				"minSamplePoint",
				"minSyncJumpWidth",
				"minTrcvDelayCompensationOffset",
				"trcvPwmModeEnabled"

				
				}
		);
	
			PreparedStatement query = accessor
					.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanControllerXlRequirements");
	
			try {
	
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_dbLoadCanControllerXlRequirements",
									accessor.createSelectRow(
											"SYS2_CanControllerXlConfigurationRequirements",
											"ID",
											null,
											"CanControllerXlConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID",
											loadAttributes
													.toArray(new String[loadAttributes
															.size()])));
				// Instantiate the new objects in the cache.
				
				List<Pair<Long, ICanControllerXlConfigurationRequirements>> referencedIds  = 
					new ArrayList<Pair<Long,ICanControllerXlConfigurationRequirements>>();
						
				
				CanControllerXlConfigurationRequirements.dbClassLoadCanControllerXlConfigurationRequirements(m_tresosDB, query,
						loadAttributes, recurse, referencedIds);
	
				
				// Instantiate all references for these objects of class
				// Can Controller Xl Requirements and created CanController Xl Requirements and connect
				// them.
				
				m_canControllerXlRequirements = null;
				
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;
				
				for (Pair<Long, ICanControllerXlConfigurationRequirements> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();

					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes) cache
							.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes) {
						// load all if not already loaded
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;
						
						other = (IAbstractCanCommunicationControllerAttributes) cache
						.getEntity(dbGetType(), id);
					}
					
					if (other instanceof AbstractCanCommunicationControllerAttributes) {
						((AbstractCanCommunicationControllerAttributes) other).m_canControllerXlRequirements = (ICanControllerXlConfigurationRequirements)referencedId.getLast();
					}
				}
				
				// set object to db cache is loaded
				cache.setLoaded(dbGetType(), 3);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveCanControllerXlRequirements(int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent() && m_canControllerXlRequirements != null) {
		
			dbSetCanControllerXlRequirements(m_canControllerXlRequirements, ref);
		}
	}
	
	/** 
	 * Sets the <code>CanControllerXlAttributes</code> object referenced.
	 * @param canControllerXlAttributes the <code>ICanControllerXlConfiguration</code> object
	 *        to set.
	 */
	protected void setCanControllerXlAttributes_(
			ICanControllerXlConfiguration canControllerXlAttributes) {
		setCanControllerXlAttributes(canControllerXlAttributes);
	}
	
	/** 
	 * Returns the <code>CanControllerXlAttributes</code> object referenced.
	 * @return the <code>ICanControllerXlConfiguration</code> object.
	 */
	protected CanControllerXlConfiguration getCanControllerXlAttributes_() {
		dbLoadCanControllerXlAttributes(false);
		return (CanControllerXlConfiguration) m_canControllerXlAttributes;
	}

	/** 
	 * Sets the <code>CanControllerXlAttributes</code> object referenced.
	 * @param canControllerXlAttributes the <code>ICanControllerXlConfiguration</code> object
	 *        to set.
	 */
	public void setCanControllerXlAttributes(
			ICanControllerXlConfiguration canControllerXlAttributes)
			throws TresosDBException {
		dbLoadCanControllerXlAttributes(false);

		if (m_canControllerXlAttributes == canControllerXlAttributes)
			return;

		checkSetCanControllerXlAttributes(canControllerXlAttributes);
		
		// The link is changed from the child's side, and the child must be a
		// CanControllerXlConfiguration. On null, the equality check above guarantees a current
		// child exists.
		if (canControllerXlAttributes == null)
			((CanControllerXlConfiguration) m_canControllerXlAttributes)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
		else
			((CanControllerXlConfiguration) canControllerXlAttributes)
					.nonRecursiveSetAbstractCanCommunicationControllerAttributes(this);
		
		return;
	}

	/**
	 * Sets the <code>CanControllerXlAttributes</code> object referenced. This method
	 * is called from the other side of a bidirectional association automatically.
	 * @param canControllerXlAttributes the object <code>CanControllerXlConfiguration</code> to set.
	 */
	public void nonRecursiveSetCanControllerXlAttributes(
			ICanControllerXlConfiguration canControllerXlAttributes)
			throws TresosDBException {
		// no veto
		dbLoadCanControllerXlAttributes(false);

		if (m_canControllerXlAttributes == canControllerXlAttributes)
			return;

		m_canControllerXlAttributes = canControllerXlAttributes;
		
		if(m_canControllerXlAttributes != null){	
					
			dbSetCanControllerXlAttributes(m_canControllerXlAttributes);
		}
		
		
		return;
	}
	
	private void checkSetCanControllerXlAttributes(
			ICanControllerXlConfiguration canControllerXlAttributes)
			throws TresosDBException {
		if (canControllerXlAttributes == null)
			return;

		IClassEntity parent = ((IClassEntity) canControllerXlAttributes)
				.modelGetParent();
		if (canControllerXlAttributes.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");

		if (dbGetTresosDB() != null
				&& canControllerXlAttributes.dbGetTresosDB() != null
				&& dbGetTresosDB() != canControllerXlAttributes.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Helper methods that unsets all references to the object.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllCanControllerXlAttributes() throws TresosDBException {
		setCanControllerXlAttributes(null);
	}

	/**
	 * Gets the value of the can Controller Xl Attributes property.
	 * 
	 * @return possible object is {@link ICanControllerXlConfiguration }
	 * 
	 */
	public ICanControllerXlConfiguration getCanControllerXlAttributes()
			throws TresosDBException {

		dbLoadCanControllerXlAttributes(false);
		
		return m_canControllerXlAttributes;
	}
	
	/**
	 * Returns the "valid" object of the referenced property.
	 * 
	 * @return possible object is {@link ICanControllerXlConfiguration }
	 */
	public ICanControllerXlConfiguration getValidCanControllerXlAttributes()
			throws TresosDBException {
		if (!isCanControllerXlAttributesValid())
			throw newInvalidQueryException("CanControllerXlAttributes");
		else
			return getCanControllerXlAttributes();
	}

	/**
	 * Returns true if the referenced object is valid.
	 * 
	 * @throws TresosDBException
	 */
	public boolean isCanControllerXlAttributesValid() throws TresosDBException {
		dbLoadCanControllerXlAttributes(false);
		return m_canControllerXlAttributes != null;
	}

	public boolean isCanControllerXlAttributesOptional() {
		return true;
	}
	
	private void dbSetCanControllerXlAttributes(
			ICanControllerXlConfiguration canControllerXlAttributes) throws TresosDBException {
		dbSetCanControllerXlAttributes(canControllerXlAttributes, DB_SAVE_BOTH);
	}
	
	private void dbSetCanControllerXlAttributes(
			ICanControllerXlConfiguration canControllerXlAttributes,
			int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
		
			synchronized (accessor) {
				
				// save referenced entity if necessary
				
				if(!canControllerXlAttributes.dbIsPersistent()){
					((IPersistentEntity) canControllerXlAttributes).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity) canControllerXlAttributes).dbSave(m_tresosDB, ref);
				}
				
				long destId = canControllerXlAttributes.dbGetId();
				
				PreparedStatement query = accessor
				.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbSetCanControllerXlAttributes");
				
				try {
					if (query == null)
						query = accessor
								.createPreparedStatement(
										"AbstractCanCommunicationControllerAttributes_dbSetCanControllerXlAttributes",
										accessor.createUpdateRow(
												"SYS2_CanControllerXlConfiguration",
												"ID",
												null,
												new String[] {
														"CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID"
												}
												));
								
						query.setLong(1, m_dbId);
						query.setLong(2, destId);
						dbExecuteUpdate(query);
	
					
						
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCanControllerXlAttributes(boolean recurse) {
		if (!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
	
			// Class-wide load of all XL configuration rows, tracked under slot 4. A recursive call
			// always queries again.
			if (!recurse && cache.isLoaded(dbGetType(), 4))
				return;
			
			// Load referenced objects and create CanController Xl Configuration
	
			List<String> loadAttributes = Arrays
			.asList(new String[] { 
					
				"errorSignalingEnabled",
				"propSeg",
				"pwmL",
				"pwmO",
				"pwmS",
				"sspOffset",
				"syncJumpWidth",
				"timeSeg1",
				"timeSeg2",
				"trcvPwmModeEnabled"

				
				}
		);
	
			PreparedStatement query = accessor
					.getPreparedStatement("AbstractCanCommunicationControllerAttributes_dbLoadCanControllerXlAttributes");
	
			try {
	
				if (query == null)
					query = accessor
							.createPreparedStatement(
									"AbstractCanCommunicationControllerAttributes_dbLoadCanControllerXlAttributes",
									accessor.createSelectRow(
											"SYS2_CanControllerXlConfiguration",
											"ID",
											null,
											"CanControllerXlConfiguration_AbstractCanCommunicationControllerAttributes_ID",
											loadAttributes
													.toArray(new String[loadAttributes
															.size()])));
				// Instantiate the new objects in the cache.
				
				List<Pair<Long, ICanControllerXlConfiguration>> referencedIds  = 
					new ArrayList<Pair<Long,ICanControllerXlConfiguration>>();
						
				
				CanControllerXlConfiguration.dbClassLoadCanControllerXlConfiguration(m_tresosDB, query,
						loadAttributes, recurse, referencedIds);
	
				
				// Instantiate all references for these objects of class
				// Can Controller Xl Configuration and created CanController Xl Configuration and connect
				// them.
				
				m_canControllerXlAttributes = null;
				
				boolean isDbClassLoadAbstractCanCommunicationControllerAttributes = false;
				
				for (Pair<Long, ICanControllerXlConfiguration> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();

					IAbstractCanCommunicationControllerAttributes other = (IAbstractCanCommunicationControllerAttributes) cache
							.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadAbstractCanCommunicationControllerAttributes) {
						// load all if not already loaded
						dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, false);
						isDbClassLoadAbstractCanCommunicationControllerAttributes = true;
						
						other = (IAbstractCanCommunicationControllerAttributes) cache
						.getEntity(dbGetType(), id);
					}
					
					if (other instanceof AbstractCanCommunicationControllerAttributes) {
						((AbstractCanCommunicationControllerAttributes) other).m_canControllerXlAttributes = (ICanControllerXlConfiguration)referencedId.getLast();
					}
				}
				
				// set object to db cache is loaded
				cache.setLoaded(dbGetType(), 4);
	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
			}
		}
	}

	protected void dbSaveCanControllerXlAttributes(int ref) throws TresosDBException {
		
		// save records if nessessary
		
				
		if (dbIsPersistent() && m_canControllerXlAttributes != null) {
		
			dbSetCanControllerXlAttributes(m_canControllerXlAttributes, ref);
		}
	}
	

	
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { 
				IARPackage.class, 
				IAUTOSAR.class,
				IAbstractCanCommunicationController.class,
				IEcuInstance.class}		
		);
	}
	
	
	/**
	 * Returns the parent entity of this object if exists.
	 * 
	 * @return The parent entity of this object.
	 */
	public IClassEntity modelGetParent() {
		
		// Only the controller counts as parent; getParentTypes is not consulted. Without a
		// controller this object is a root, which checkSetAbstractCanCommunicationController uses
		// to refuse a later parent.
		IClassEntity parent = (IClassEntity) getAbstractCanCommunicationController();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// Only AbstractVerifier subclasses can check this type. Recursion goes down to the four
		// children, never up to the controller.
		if(verifier instanceof AbstractVerifier){
		
			((AbstractVerifier) verifier).verifyAbstractCanCommunicationControllerAttributes(this, status);
			
			if (recursive){
				
				if(getCanControllerFdAttributes() != null ){
					getCanControllerFdAttributes().verify(verifier, true, status);
				}
				
				if(getCanControllerFdRequirements() != null ){
					getCanControllerFdRequirements().verify(verifier, true, status);
				}
				
				if(getCanControllerXlRequirements() != null ){
					getCanControllerXlRequirements().verify(verifier, true, status);
				}
				
				if(getCanControllerXlAttributes() != null ){
					getCanControllerXlAttributes().verify(verifier, true, status);
				}
				
			
			}
		}
		else if (verifier == null)
		{
			// A null verifier is reported as missing, and any other verifier type as incompatible.
			// With a null result, neither case is reported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationControllerAttributes"));
		}
		else
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationControllerAttributes"));
		}
		
	}
}
