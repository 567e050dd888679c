package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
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
* Base class for AbstractGlobalTimeDomainProps
*/
public abstract class AbstractGlobalTimeDomainProps extends AbstractARObject
	implements IPersistentEntity, IAbstractGlobalTimeDomainProps, IConstants, IModelElementNames
{
	/**
	 * Get the type of this class. Implements {@link IEntity#dbGetType()}
	 * @return The type of this class.
	 */
	@Override
	public Class<?> dbGetType() {
		// Always returns the base class, even for subclasses. Cache lookups and loaded flags are
		// therefore shared by every subclass.
		return AbstractGlobalTimeDomainProps.class;
	}

	/** 
	 * Set the tresosdb reference in the corresponding entity bases. Implements {@link IEntity#dbSetTresosDB(TresosDB)}
	 * @param tresosDB The tresosdb to be set.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The same TresosDB is not propagated again.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads all AbstractGlobalTimeDomainProps stored in the database. Used by generated code.
	 * @param tresosDB The reference to TresosDB.
	 * @param recurse if true the whole referenced subtree is loaded recursivnovl from the database
	 *  and all other entities are cleared (this clears also potential unwritten changes of an entity)
	 * @return A collection of AbstractGlobalTimeDomainProps entities.
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 * @throws IllegalStateException Throws IllegalStateException if there is reflection problem in the constructor.
	 */
	public static LinkedHashSet<IAbstractGlobalTimeDomainProps> dbClassLoadAbstractGlobalTimeDomainProps(
		TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The ID select is built once under this name and reused from the accessor afterwards.
		PreparedStatement pstmt = dba.getPreparedStatement("AbstractGlobalTimeDomainProps_selectIds");
		if (pstmt == null)
		{
			pstmt = dba.createPreparedStatement("AbstractGlobalTimeDomainProps_selectIds",
				dba.createSelectIds("SYS2_AbstractGlobalTimeDomainProps", "ID", 
					"AbstractGlobalTimeDomainProps_Type", null));
		}
		return dbClassLoadAbstractGlobalTimeDomainProps(tresosDB, pstmt, null, recurse);
	}
	
	/**
	 * Loads the AbstractGlobalTimeDomainProps entity with the given id from the database.
	 * @param tresosDB The reference to TresosDB.
	 * @param id The id of the wanted AbstractGlobalTimeDomainProps entity.
	 * @param recurse if true the whole referenced subtree is loaded recursivnovl from the database.
	 *  and all other entities are cleared (this clears also potential unwritten changes of an entity).
	 * @return The AbstractGlobalTimeDomainProps entity corresponding to the id.
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 * @throws IllegalStateException Throws IllegalStateException if there is reflection problem in the constructor.
	 */
	public static IAbstractGlobalTimeDomainProps dbClassLoadAbstractGlobalTimeDomainProps(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The by-ID select is created on every call rather than looked up by name.
		PreparedStatement pstmt = dba.createPreparedStatement("AbstractGlobalTimeDomainProps_selectClassById", dba.createSelectRowById(
							"SYS2_AbstractGlobalTimeDomainProps", "ID", 
							"AbstractGlobalTimeDomainProps_Type", null));
		try
		{
			pstmt.setLong(1, id);
		}
		catch (SQLException e)
		{
			// The bind failure is queued, not thrown, and null is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAbstractGlobalTimeDomainProps> result = dbClassLoadAbstractGlobalTimeDomainProps(tresosDB, pstmt, null, recurse);
		// Returns the first entity, or null when nothing matched or the query failed.
		return result != null && result.size() > 0 ? result.iterator().next() : null;
	}
	
	/**
	 * Loads the entities from the database. Used by generated code.
	 * @param tresosDB The reference to TresosDB.
	 * @param statement	A PreparedStatment to retrieve the result.
	 * @param attributes A List of attribues names of the returned entities
	 * @return the loaded entities
	 * @param recurse if true the whole referenced subtree is loaded recursivnovl from the database
	 *  and all other entities are cleared (this clears also potential unwritten changes of an entity).
	 * @return A collection of AbstractGlobalTimeDomainProps entities.
	 */
	public static LinkedHashSet<IAbstractGlobalTimeDomainProps> dbClassLoadAbstractGlobalTimeDomainProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractGlobalTimeDomainProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads the entities from the database. Used by generated code.
	 * @param tresosDB The reference to TresosDB.
	 * @param stmt	A PreparedStatment to retrieve the result.
	 * @param attributes A List of attribues names of the returned entities
	 * @return the loaded entities
	 * @param recurse if true the whole referenced subtree is loaded recursivnovl from the database
	 *  and all other entities are cleared (this clears also potential unwritten changes of an entity).
	 * @param referingIds A List to add entities from referring entities (Element_ID of joined select statement),
	 *  if null no referring ids are transferred
	 * @return A collection of AbstractGlobalTimeDomainProps entities.
	 */
	public static LinkedHashSet<IAbstractGlobalTimeDomainProps> dbClassLoadAbstractGlobalTimeDomainProps(
		TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recurse,
		List<Pair<Long, IAbstractGlobalTimeDomainProps>> referingIds)
	{
		LinkedHashSet<IAbstractGlobalTimeDomainProps> result = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// The query and the row loop run under the accessor lock. Reference resolution below
			// runs after the lock is released.
			synchronized (dba)
			{
				// execute query
				ResultSet rs = null;
				try
				{
					rs = dba.executeQuery(stmt);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				// A null result set yields an empty set, not null.
				if (rs == null) return result;
				// The referring ID of a joined select is the last column of the row. With no
				// referingIds list the index is unused, so -1 is never read.
				int idx = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{	
					// load the object
					IAbstractGlobalTimeDomainProps element = dbClassLoadCreateClassAbstractGlobalTimeDomainProps(tresosDB, rs, attributes);
					// Rows whose type is unknown or not a props type are skipped.
					if (element == null) continue;
					result.add(element);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IAbstractGlobalTimeDomainProps>(new Long(rs.getLong(idx)), element));
				}
				rs.close();
			} // synchronized

			// resolve references
			if (recurse)
			{
				// Each loaded entity loads both of its domain links with recursion.
				for (IAbstractGlobalTimeDomainProps it : result)
				{
					((IPersistentEntity)it).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return result;
		}
		return result;
	}

	/**
	 * Creates the AbstractGlobalTimeDomainProps entity from the next row in the database. Used by generated code.
	 * @param tresosDB The reference to TresosDB.
	 * @param rs ResultSet which points to the next row for the create operation.
	 * @param attributes A List of attributes names of the returned entities.
	 * @return A new created AbstractGlobalTimeDomainProps entity. May be <null> if TypeId in the database is not
	 * 	available in factory
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 * @throws IllegalStateException Throws IllegalStateException if there is reflection problem in the constructor.
	 */
	private static IAbstractGlobalTimeDomainProps dbClassLoadCreateClassAbstractGlobalTimeDomainProps(
		TresosDB tresosDB, ResultSet rs, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the ID and column 2 holds the type name that the factory resolves.
			long id = rs.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();	
			String discriminator = rs.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown type, or one outside this hierarchy, yields null and the row is skipped.
			if (type == null || !IAbstractGlobalTimeDomainProps.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the base class and the ID, so one ID maps to one instance. A
			// cached instance is returned as is, and the row's attributes are not applied to it.
			IAbstractGlobalTimeDomainProps result = (IAbstractGlobalTimeDomainProps)dba.getPersistentEntityCache()
				.getEntity(AbstractGlobalTimeDomainProps.class, id);
			if (result == null)
			{
				try
				{
					Constructor<?> c;
					// Concrete subclasses must offer both constructors: (TresosDB, long) and
					// (TresosDB, long, ResultSet, List). Any reflection failure is rethrown as
					// IllegalStateException.
					if (attributes == null)
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						result = (IAbstractGlobalTimeDomainProps)c.newInstance(tresosDB, id);
					}
					else
					{
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						result = (IAbstractGlobalTimeDomainProps)c.newInstance(tresosDB, id, rs, attributes);
					}
					// Registering the new entity lets later loads of the same ID return this
					// instance.
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)result);
				}
				catch(Exception e)
				{
					// Rethrown unchecked, keeping the reflection cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + 
							": " + e.getMessage(), e);
				}
			}
			return result;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
	}
	
	/**
	 * Deletes the object from database. Used by generated code.
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 */
	@Override
	public void dbDelete() throws TresosDBException 
	{
		// An entity that is not persistent is left untouched, including its links.
		if (!dbIsPersistent()) return;

		// remove links
		unsetAllGlobalTimeDomainOfGlobalTimeDomainProps();
		// Unlinking a set relation goes through the unset path, which calls dbDelete again. The
		// links are cleared before the row is removed.
		unsetAllGlobalTimeDomainOfGlobalTimeDomainProperty();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// remove custom attributes
		dbDeleteCustomAttributes();
		
		/* delete whole entity */
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// perform delete operation in a transaction
		boolean hasTransaction = dba.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				dba.beginTransaction();
			}
			try
			{
				PreparedStatement pstmt = dba.getPreparedStatement("AbstractGlobalTimeDomainProps_removeSingleAttributes");
				if (pstmt == null)
				{	
					pstmt = dba.createPreparedStatement("AbstractGlobalTimeDomainProps_removeSingleAttributes",
							dba.deleteRowById("SYS2_AbstractGlobalTimeDomainProps", "ID"));
				}
				pstmt.setLong(1, m_dbId);
				dba.executeUpdate(pstmt);
			}
			catch (TresosDBException e)
			{
				// A failed row delete is queued, not thrown, and the transaction is still
				// committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) dba.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only when this method opened the transaction and it is still open,
			// meaning the commit was not reached.
			if (!hasTransaction && dba.hasTransaction())
			{
				dba.rollbackTransaction();
			}
		}

		/* properly free this class */
		dba.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	/**
	 * Get the generated factory. Implements {@link IEntity#dbGetFactory()}
	 * @return The generated factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every entity returns the same shared factory instance.
		return TresosDBFactory.getInstance();
	}

    private IGlobalTimeDomain m_globalTimeDomainOfGlobalTimeDomainProps = null;
    private IGlobalTimeDomain m_globalTimeDomainOfGlobalTimeDomainProperty = null;

	protected void setGlobalTimeDomainOfGlobalTimeDomainProps_(IGlobalTimeDomain element)
	{
		setGlobalTimeDomainOfGlobalTimeDomainProps(element);
	}

	protected GlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProps_()
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		return (GlobalTimeDomain)m_globalTimeDomainOfGlobalTimeDomainProps;
	}
	/**
	 * Sets a new IGlobalTimeDomain.
	 * @param element the new IGlobalTimeDomain, or null to unset it.
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 */
	@Override
	public void setGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element) throws TresosDBException
	{
		// set relation, do nothing for removal of optional relation which is not set
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		// Identity comparison: setting the current domain again, or null when none is set, does
		// nothing.
		if (m_globalTimeDomainOfGlobalTimeDomainProps ==  element) 
		{
			return;
		}
		// verify the reference then set opposite relation
		checkSetGlobalTimeDomainOfGlobalTimeDomainProps(element);
		// Updates both sides of the link without running the checks again.
		nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(element);
	}	
	
	public void nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element) throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		// Also guards direct callers that skip the checks in the public setter.
		if (m_globalTimeDomainOfGlobalTimeDomainProps == element) 
		{
			return;
		}
		IGlobalTimeDomain old = m_globalTimeDomainOfGlobalTimeDomainProps;
        // The old domain's back reference is cleared first, so it no longer points at this entity.
        if (old instanceof GlobalTimeDomain) 
        {
        	((GlobalTimeDomain)old).nonRecursiveSetGlobalTimeDomainProps(null);
        }
		// Clearing the link deletes this entity and detaches it from its TresosDB. A props does
		// not exist without its domain.
		if (element == null)
		{
			// unset relation, delete the entity and unset TresosDB reference
			m_globalTimeDomainOfGlobalTimeDomainProps = null;
            dbUnsetGlobalTimeDomainOfGlobalTimeDomainProps(old);
            dbSetTresosDB(null);
		}
		// set the reference
		m_globalTimeDomainOfGlobalTimeDomainProps =  element;	
	
		// detach the previous props of the new domain and set the opposite reference
        if (m_globalTimeDomainOfGlobalTimeDomainProps != null)
        {
			// A domain holds at most one props. Its previous props is unlinked through the null
			// path, which deletes that entity.
			if (m_globalTimeDomainOfGlobalTimeDomainProps.getGlobalTimeDomainProps() instanceof AbstractGlobalTimeDomainProps)
			{
				((AbstractGlobalTimeDomainProps)m_globalTimeDomainOfGlobalTimeDomainProps.getGlobalTimeDomainProps()).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProps(null);
			}
			if (m_globalTimeDomainOfGlobalTimeDomainProps instanceof GlobalTimeDomain)
			{
				((GlobalTimeDomain)m_globalTimeDomainOfGlobalTimeDomainProps).nonRecursiveSetGlobalTimeDomainProps(this);
			}
	        // The entity adopts the TresosDB of its new domain.
	        dbSetTresosDB(m_globalTimeDomainOfGlobalTimeDomainProps.dbGetTresosDB());
            dbSetGlobalTimeDomainOfGlobalTimeDomainProps(m_globalTimeDomainOfGlobalTimeDomainProps);
        }
	}
	    
	private void checkSetGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element) throws TresosDBException
	{
		// Clearing a link needs no checks.
		if (element == null) return;
		// check TresosDBReference.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// An entity already in a TresosDB without a parent is a root and cannot be given one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Linking across two different TresosDB instances is rejected. A null TresosDB on either
		// side is allowed.
		if (dbGetTresosDB() != null && element.dbGetTresosDB() != null &&
			dbGetTresosDB() != element.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllGlobalTimeDomainOfGlobalTimeDomainProps() throws TresosDBException
	{
		// Clearing the link deletes this entity through the unset path.
		setGlobalTimeDomainOfGlobalTimeDomainProps(null);
	}
	
	/**
	 * Get the associated IGlobalTimeDomain.
	 * @return associated IGlobalTimeDomain.
	 * @throws TresosDBException Throws TresosDBException. 
	 */
	@Override
	public IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProps() throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		return m_globalTimeDomainOfGlobalTimeDomainProps;
	}

	/**
	 * Gets the associated IGlobalTimeDomain. If this element does not exist an InvalidQueryException is thrown.
	 * @return The IGlobalTimeDomain of the IAbstractGlobalTimeDomainProps.
	 * @throws TresosDBException Throws an InvalidQueryException if the IGlobalTimeDomain does not exist.
	 */
	@Override
	public IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeDomainProps() throws TresosDBException
	{
		// Throws instead of returning null when no domain is linked.
		if (!isGlobalTimeDomainOfGlobalTimeDomainPropsValid())
		{
			throw newInvalidQueryException("GlobalTimeDomainOfGlobalTimeDomainProps");
		}
		return getGlobalTimeDomainOfGlobalTimeDomainProps();
	}

	@Override
	public boolean isGlobalTimeDomainOfGlobalTimeDomainPropsValid() throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		return m_globalTimeDomainOfGlobalTimeDomainProps != null;
	}

	@Override
	public boolean isGlobalTimeDomainOfGlobalTimeDomainPropsOptional()
	{
        // The link may be null, which matches the null handling in the setter.
        return true;
	}

	private void dbSetGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element) throws TresosDBException
	{
		// Rule 3 is used when the link is set through the setter.
		dbSetGlobalTimeDomainOfGlobalTimeDomainProps(element, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain element)
	{
        dbDelete();
	}
	
	protected void dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(boolean recurse) throws TresosDBException
	{
		// load from database if an persistence ID available
		if (!dbIsPersistent()) return;
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache pec = dba.getPersistentEntityCache();
		synchronized (dba)
		{
			// if reference is loaded and recursive false - do nothing
			if (!recurse && pec.isLoaded(dbGetType(), 0)) return;
			// These attributes are selected with the join and passed on to the GlobalTimeDomain
			// constructor that takes a ResultSet. The list and the select must agree.
			List<String> dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProps = Arrays.asList("category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime");
			PreparedStatement pstmt = dba.getPreparedStatement("AbstractGlobalTimeDomainProps_dbLoadGlobalTimeDomainOfGlobalTimeDomainProps");
			try
			{
				if (pstmt == null)
				{
					// The join selects the GlobalTimeDomain rows plus the listed attributes, and
					// the referring props ID as the last column. That last column is what the
					// class loader reads into referencedIds.
					pstmt = dba.createPreparedStatement("AbstractGlobalTimeDomainProps_dbLoadGlobalTimeDomainOfGlobalTimeDomainProps", 
						dba.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, 
							"SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProps_ID", 
							dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProps.toArray(new String[dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProps.size()])));
				}
				List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<>();
				GlobalTimeDomain.dbClassLoadGlobalTimeDomain(
					m_tresosDB, pstmt, dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProps, recurse, referencedIds);
				// remove all old references
				m_globalTimeDomainOfGlobalTimeDomainProps = null;

				// The full class load of all props runs at most once per pass. After that, an ID
				// the cache still cannot resolve is skipped rather than reloaded.
				boolean isDbClassLoadAbstractGlobalTimeDomainProps = false;
				for (Pair<Long, IGlobalTimeDomain> it : referencedIds)
				{
					long id = it.getFirst().longValue();
					IAbstractGlobalTimeDomainProps element = (IAbstractGlobalTimeDomainProps)pec.getEntity(dbGetType(), id);
					if (element == null && !isDbClassLoadAbstractGlobalTimeDomainProps)
					{
						dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, false);
						isDbClassLoadAbstractGlobalTimeDomainProps = true;
						element = (IAbstractGlobalTimeDomainProps)pec.getEntity(dbGetType(), id);
					}
					// Skips IDs that stay unresolved, for example rows whose type the factory does
					// not know. The assignment writes into the other instance's field, not this
					// one's.
					if (!(element instanceof AbstractGlobalTimeDomainProps)) continue;
					((AbstractGlobalTimeDomainProps)element).m_globalTimeDomainOfGlobalTimeDomainProps = it.getLast();
	            }

				// The loaded flag is set only after a successful pass. When a TresosDBException is
				// queued, the flag stays unset and the next call queries again.
				pec.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		} // synchronized
	}

	protected void dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(int ref) throws TresosDBException
	{
		// An unset link, or an entity that is not persistent, saves nothing.
		if (!dbIsPersistent()  || m_globalTimeDomainOfGlobalTimeDomainProps == null) return;
			dbSetGlobalTimeDomainOfGlobalTimeDomainProps(m_globalTimeDomainOfGlobalTimeDomainProps, ref);
	}

	protected void setGlobalTimeDomainOfGlobalTimeDomainProperty_(IGlobalTimeDomain element)
	{
		setGlobalTimeDomainOfGlobalTimeDomainProperty(element);
	}

	protected GlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProperty_()
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
		return (GlobalTimeDomain)m_globalTimeDomainOfGlobalTimeDomainProperty;
	}
	/**
	 * Sets a new IGlobalTimeDomain.
	 * @param element the new IGlobalTimeDomain, or null to unset it.
	 * @throws TresosDBException Throws TresosDBException if there are any database problems. 
	 */
	@Override
	public void setGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element) throws TresosDBException
	{
		// set relation, do nothing for removal of optional relation which is not set
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
		// Identity comparison: setting the current domain again, or null when none is set, does
		// nothing.
		if (m_globalTimeDomainOfGlobalTimeDomainProperty ==  element) 
		{
			return;
		}
		// verify the reference then set opposite relation
		checkSetGlobalTimeDomainOfGlobalTimeDomainProperty(element);
		nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(element);
	}	
	
	public void nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element) throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
		// Also guards direct callers that skip the checks in the public setter.
		if (m_globalTimeDomainOfGlobalTimeDomainProperty == element) 
		{
			return;
		}
		IGlobalTimeDomain old = m_globalTimeDomainOfGlobalTimeDomainProperty;
        // The old domain's back reference is cleared first, so it no longer points at this entity.
        if (old instanceof GlobalTimeDomain) 
        {
        	((GlobalTimeDomain)old).nonRecursiveSetGlobalTimeDomainProperty(null);
        }
		// Clearing the link deletes this entity and detaches it from its TresosDB. A property does
		// not exist without its domain.
		if (element == null)
		{
			// unset relation, delete the entity and unset TresosDB reference
			m_globalTimeDomainOfGlobalTimeDomainProperty = null;
            dbUnsetGlobalTimeDomainOfGlobalTimeDomainProperty(old);
            dbSetTresosDB(null);
		}
		// set the reference
		m_globalTimeDomainOfGlobalTimeDomainProperty =  element;	
	
		// detach the previous property of the new domain and set the opposite reference
        if (m_globalTimeDomainOfGlobalTimeDomainProperty != null)
        {
			// A domain holds at most one property. Its previous property is unlinked through the
			// null path, which deletes that entity.
			if (m_globalTimeDomainOfGlobalTimeDomainProperty.getGlobalTimeDomainProperty() instanceof AbstractGlobalTimeDomainProps)
			{
				((AbstractGlobalTimeDomainProps)m_globalTimeDomainOfGlobalTimeDomainProperty.getGlobalTimeDomainProperty()).nonRecursiveSetGlobalTimeDomainOfGlobalTimeDomainProperty(null);
			}
			if (m_globalTimeDomainOfGlobalTimeDomainProperty instanceof GlobalTimeDomain)
			{
				((GlobalTimeDomain)m_globalTimeDomainOfGlobalTimeDomainProperty).nonRecursiveSetGlobalTimeDomainProperty(this);
			}
	        // The entity adopts the TresosDB of its new domain.
	        dbSetTresosDB(m_globalTimeDomainOfGlobalTimeDomainProperty.dbGetTresosDB());
            dbSetGlobalTimeDomainOfGlobalTimeDomainProperty(m_globalTimeDomainOfGlobalTimeDomainProperty);
        }
	}
	    
	private void checkSetGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element) throws TresosDBException
	{
		// Clearing a link needs no checks.
		if (element == null) return;
		// check TresosDBReference.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			// An entity already in a TresosDB without a parent is a root and cannot be given one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Linking across two different TresosDB instances is rejected. A null TresosDB on either
		// side is allowed.
		if (dbGetTresosDB() != null && element.dbGetTresosDB() != null &&
			dbGetTresosDB() != element.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllGlobalTimeDomainOfGlobalTimeDomainProperty() throws TresosDBException
	{
		// Clearing the link deletes this entity through the unset path.
		setGlobalTimeDomainOfGlobalTimeDomainProperty(null);
	}
	
	/**
	 * Get the associated IGlobalTimeDomain.
	 * @return associated IGlobalTimeDomain.
	 * @throws TresosDBException Throws TresosDBException. 
	 */
	@Override
	public IGlobalTimeDomain getGlobalTimeDomainOfGlobalTimeDomainProperty() throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
		return m_globalTimeDomainOfGlobalTimeDomainProperty;
	}

	/**
	 * Gets the associated IGlobalTimeDomain. If this element does not exist an InvalidQueryException is thrown.
	 * @return The IGlobalTimeDomain of the IAbstractGlobalTimeDomainProps.
	 * @throws TresosDBException Throws an InvalidQueryException if the IGlobalTimeDomain does not exist.
	 */
	@Override
	public IGlobalTimeDomain getValidGlobalTimeDomainOfGlobalTimeDomainProperty() throws TresosDBException
	{
		// Throws instead of returning null when no domain is linked.
		if (!isGlobalTimeDomainOfGlobalTimeDomainPropertyValid())
		{
			throw newInvalidQueryException("GlobalTimeDomainOfGlobalTimeDomainProperty");
		}
		return getGlobalTimeDomainOfGlobalTimeDomainProperty();
	}

	@Override
	public boolean isGlobalTimeDomainOfGlobalTimeDomainPropertyValid() throws TresosDBException
	{
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
		return m_globalTimeDomainOfGlobalTimeDomainProperty != null;
	}

	@Override
	public boolean isGlobalTimeDomainOfGlobalTimeDomainPropertyOptional()
	{
        // The link may be null, which matches the null handling in the setter.
        return true;
	}

	private void dbSetGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element) throws TresosDBException
	{
		// Rule 3 is used when the link is set through the setter.
		dbSetGlobalTimeDomainOfGlobalTimeDomainProperty(element, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetGlobalTimeDomainOfGlobalTimeDomainProperty(IGlobalTimeDomain element)
	{
        dbDelete();
	}
	
	protected void dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(boolean recurse) throws TresosDBException
	{
		// load from database if an persistence ID available
		if (!dbIsPersistent()) return;
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache pec = dba.getPersistentEntityCache();
		synchronized (dba)
		{
			// if reference is loaded and recursive false - do nothing
			if (!recurse && pec.isLoaded(dbGetType(), 1)) return;
			// These attributes are selected with the join and passed on to the GlobalTimeDomain
			// constructor that takes a ResultSet. The list and the select must agree.
			List<String> dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProperty = Arrays.asList("category", "uuid", "shortName", "domainId", "followUpTimeoutValue", "syncLossThreshold", "syncLossTimeout", "debounceTime");
			PreparedStatement pstmt = dba.getPreparedStatement("AbstractGlobalTimeDomainProps_dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty");
			try
			{
				if (pstmt == null)
				{
					// The join selects the GlobalTimeDomain rows plus the listed attributes, and
					// the referring property ID as the last column.
					pstmt = dba.createPreparedStatement("AbstractGlobalTimeDomainProps_dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty", 
						dba.createSelectIdsFromJoin("SYS2_GlobalTimeDomain", "ID", null, 
							"SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_GlobalTimeDomainOfGlobalTimeDomainProperty_ID", 
							dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProperty.toArray(new String[dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProperty.size()])));
				}
				List<Pair<Long, IGlobalTimeDomain>> referencedIds = new ArrayList<>();
				GlobalTimeDomain.dbClassLoadGlobalTimeDomain(
					m_tresosDB, pstmt, dbLoadAttributesGlobalTimeDomainOfGlobalTimeDomainProperty, recurse, referencedIds);
				// remove all old references
				m_globalTimeDomainOfGlobalTimeDomainProperty = null;

				// The full class load of all props runs at most once per pass.
				boolean isDbClassLoadAbstractGlobalTimeDomainProps = false;
				for (Pair<Long, IGlobalTimeDomain> it : referencedIds)
				{
					long id = it.getFirst().longValue();
					IAbstractGlobalTimeDomainProps element = (IAbstractGlobalTimeDomainProps)pec.getEntity(dbGetType(), id);
					if (element == null && !isDbClassLoadAbstractGlobalTimeDomainProps)
					{
						dbClassLoadAbstractGlobalTimeDomainProps(m_tresosDB, false);
						isDbClassLoadAbstractGlobalTimeDomainProps = true;
						element = (IAbstractGlobalTimeDomainProps)pec.getEntity(dbGetType(), id);
					}
					// Skips IDs that stay unresolved. The assignment writes into the other
					// instance's field.
					if (!(element instanceof AbstractGlobalTimeDomainProps)) continue;
					((AbstractGlobalTimeDomainProps)element).m_globalTimeDomainOfGlobalTimeDomainProperty = it.getLast();
	            }

				// The loaded flag is set only after a successful pass, so a failed pass is retried
				// on the next call.
				pec.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		} // synchronized
	}

	protected void dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(int ref) throws TresosDBException
	{
		// An unset link, or an entity that is not persistent, saves nothing.
		if (!dbIsPersistent()  || m_globalTimeDomainOfGlobalTimeDomainProperty == null) return;
			dbSetGlobalTimeDomainOfGlobalTimeDomainProperty(m_globalTimeDomainOfGlobalTimeDomainProperty, ref);
	}

	/**
	 * Get all possible parent types.
	 * @return All possible parent types.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// An entity of this type may sit under a package, the AUTOSAR root or a global time
		// domain.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
	}

	/**
	 * modelGetParent . Implements {@link IClassEntity#modelGetParent()}
	 * @return modelGetParent.
	 */
	@Override
	public IClassEntity modelGetParent() {
	
		// The Props link takes precedence over the Property link. The result is null when neither
		// is set. Both getters may query the database.
		IClassEntity result = (IClassEntity)getGlobalTimeDomainOfGlobalTimeDomainProps();
		if (result != null) return result;
		result = (IClassEntity)getGlobalTimeDomainOfGlobalTimeDomainProperty();
		if (result != null) return result;
		return null;
	}

	/**
	 * Returns whether this entity has a parent.
	 * @return true if a parent exists.
	 */
	public boolean modelHasParent() {
		// May trigger a lazy load of both links.
		return modelGetParent() != null;
	}

	/**
	 * Verifies the AbstractGlobalTimeDomainProps element. Implements {@link IVerification#verify(IVerifier, boolean, APIOperationStatus)}
	 * @param verifier The verifyer which will create the APIOperationStatus
	 * @param recursive States whether contained objects will be recursively verified
	 * @param status The operation status
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. Other verifiers, or a null one, are
		// reported into the status when one is given.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyAbstractGlobalTimeDomainProps(this, status);
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
				"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
				verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps"));
		}
	}

	/**
	 * @deprecated Use {@link #getGlobalTimeDomainOfGlobalTimeDomainProps()} instead.
	 */
	@Override
	@Deprecated
	public IGlobalTimeDomain getGlobalTimeDomain()
	{
		// The deprecated accessors map to the Props link only, never the Property link.
		return getGlobalTimeDomainOfGlobalTimeDomainProps();
	}
	
	/**
	 * @deprecated Use {@link #isGlobalTimeDomainOfGlobalTimeDomainPropsValid()} instead.
	 */
	@Override
	@Deprecated
	public boolean isGlobalTimeDomainValid()
	{
		return isGlobalTimeDomainOfGlobalTimeDomainPropsValid();
	}
	
	/**
	 * @deprecated Use {@link #isGlobalTimeDomainOfGlobalTimeDomainPropsOptional()} instead.
	 */
	@Override
	@Deprecated
	public boolean isGlobalTimeDomainOptional()
	{
		return isGlobalTimeDomainOfGlobalTimeDomainPropsOptional();
	}
	
	/**
	 * @deprecated Use {@link #setGlobalTimeDomainOfGlobalTimeDomainProps(IGlobalTimeDomain)} instead.
	 */
	@Override
	@Deprecated
	public void setGlobalTimeDomain(IGlobalTimeDomain element) throws TresosDBException
	{
		setGlobalTimeDomainOfGlobalTimeDomainProps(element);
	}
}
