package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Internal implementation of type <I>AbstractMultiplexedPart</I>.
 *
 * <P>
 * Implements the abstract class for <I>MultiplexedPart</I>.
 * </P>
 * 
 * <P>
 * Properties that are inherited:
 * <UL>
 * <LI><I>ID</I>: The unique ID of the target entity.</LI>
 * </UL>
 * </P>
 * 
 * <P>
 * Model attributes of this entity:
 * <TABLE border="1"
 * summary="model attributes of this entity">
 * <TR>
 * <TD><B>no.</B></TD>
 * <TD><B>Java name</B></TD>
 * <TD><B>Schema name</B></TD>
 * <TD><B>Value type</B></TD>
 * <TD><B>Note</B></TD>
 * </TR>
 * <TR>
 * <TD>-</TD>
 * <TD>-</TD>
 * <TD>-</TD>
 * <TD>-</TD>
 * <TD>&nbsp;no model attributes</TD>
 * </TABLE>
 * </P>
 * 
 * <P>
 * Model references of this entity:
 * <TABLE border="1"
 * summary="model references of this entity">
 * <TR>
 * <TD><B>no.</B></TD>
 * <TD><B>category</B></TD>
 * <TD><B>Java name</B></TD>
 * <TD><B>Schema name</B></TD>
 * <TD><B>Type</B></TD>
 * <TD><B>Note</B></TD>
 * </TR>
 * <TR>
 * <TD>-</TD>
 * <TD>-</TD>
 * <TD>segmentPosition</TD>
 * <TD>-</TD>
 * <TD>{@link ISegmentPosition}*</TD>
 * <TD>&nbsp;no note</TD>
 * </TR>
 * </TABLE>
 * </P>
 */
public abstract class AbstractMultiplexedPart extends
		AbstractARObject implements IPersistentEntity, IMultiplexedPart, IConstants, IModelElementNames {

	/**
	 * For internal use only. Get the type of this object.
	 * 
	 * @return -
	 */
	public Class<?> dbGetType() {
		return AbstractMultiplexedPart.class;
	}

	/**
	 * For internal use only. Copies the TresosDB reference of this entity into
	 * child objects.
	 * 
	 * @param tresosDB
	 *            - reference of TresosDB to assign
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Stops here when the reference is unchanged, so repeated calls do not walk the children
		// again.
		if( m_tresosDB == tresosDB ) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);

		// The children are only reached if they were loaded; an unloaded child set is left alone.
		if( m_segmentPositions != null ) {
			for( ISegmentPosition element : m_segmentPositions ) {
				((AbstractARObject) element).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Description: for internal use of the framework.
	 * 
	 * @param tresosDB -
	 *            reference to TresosDB
	 * @param recurse -
	 *            recursive loading
	 * @return a set of all loaded objects.
	 * @throws TresosDBException - database exception
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select-ids statement is cached on the accessor under its name and built only on the
		// first call.
		DatabaseAccessor databaseLayer = tresosDB.getDatabaseAccessor();
		PreparedStatement query =
			databaseLayer.getPreparedStatement("AbstractMultiplexedPart_selectIds");
		if (query == null) {
			query = databaseLayer.createPreparedStatement(
					"AbstractMultiplexedPart_selectIds",
					databaseLayer.createSelectIds(
								"SYS_MultiplexedPart",
								"ID",
								"MultiplexedPart_Type",
								null));
		}
		return dbClassLoadAbstractMultiplexedPart(tresosDB, query, null,
				recurse);
	}

	/**
	 * Description: for internal use of the framework.
	 * 
	 * @param tresosDB -
	 *            reference to TresosDB
	 * @param id -
	 *            id of the element to load
	 * @param recurse -
	 *            recursive loading
	 * @return a loaded object
	 * @throws TresosDBException  - database exception
	 */
	public static IMultiplexedPart dbClassLoadAbstractMultiplexedPart(
			TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor databaseLayer = tresosDB.getDatabaseAccessor();
		PreparedStatement query = databaseLayer
				.createPreparedStatement(
						"AbstractMultiplexedPart_selectClassById",
						databaseLayer
								.createSelectRowById(
										"SYS_MultiplexedPart",
										"ID",
										"MultiplexedPart_Type",
										null));				
		try {
			query.setLong(1, id); //ID
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		// Returns the first loaded row, or null when no row matched, the row's type was not
		// accepted, or the query failed.
		LinkedHashSet<IMultiplexedPart> loadedClasses =
			dbClassLoadAbstractMultiplexedPart(tresosDB, query, null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Description: for internal use of the framework.
	 * 
	 * @param tresosDB -
	 *            reference to TresosDB
	 * @param statement -
	 *            select query to execute
	 * @param attributes -
	 *            list of attributes to load
	 * @param recurse -
	 *            recursive loading
	 * @return a set of loaded objects
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractMultiplexedPart(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Description: for internal use of the framework.
	 * 
	 * @param tresosDB -
	 *            reference to TresosDB
	 * @param query -
	 *            select query to execute
	 * @param attributes -
	 *            list of attributes to load
	 * @param recurse -
	 *            recursive loading
	 * @param referingIds -
	 *            list of IDs/target entities which refer to the target entities
	 * @return a set of loaded objects
	 */
	public static LinkedHashSet<IMultiplexedPart> dbClassLoadAbstractMultiplexedPart(
			TresosDB tresosDB, PreparedStatement query,
			List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedPart>> referingIds) {
		LinkedHashSet<IMultiplexedPart> classes = new LinkedHashSet<IMultiplexedPart>();
		try {
			DatabaseAccessor databaseLayer = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the query runs and its rows are read, so other users
			// of the same accessor cannot interleave with this result set.
			synchronized (databaseLayer) {
				ResultSet result = null;
				try {
					result = databaseLayer.executeQuery(query);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					// A failed query is queued as an error instead of thrown, and the caller gets
					// an empty set.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// With referingIds, the last column of each row holds the ID of the referring
				// entity. For example, with 5 columns, getLong(5) is paired with the loaded
				// object.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IMultiplexedPart o = dbClassLoadCreateClassAbstractMultiplexedPart(
							tresosDB, result, attributes);
					// Rows whose type cannot be resolved to an IMultiplexedPart are skipped, not
					// reported.
					if( o == null ) {
						continue;
					}
					classes.add(o);
					if( referingIds != null ) {
						referingIds.add(new Pair<Long, IMultiplexedPart>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the accessor lock is released and the
			// result set is closed.
			if (recurse) {
				for (IMultiplexedPart o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Description: Internal method
	 * 
	 * @param tresosDB -
	 *            reference to TresosDB
	 * @param result - ResultSet
	 * @param attributes - list of attributes
	 * @return loaded class
	 */
	private static IMultiplexedPart dbClassLoadCreateClassAbstractMultiplexedPart(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor databaseLayer = tresosDB.getDatabaseAccessor();
			// the type discriminator is in column 2

			String discriminator = result
					.getString(2);
			// Column 2 is a type name that the factory maps to an implementation class. A row is
			// accepted only if that class implements IMultiplexedPart.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if( (type == null) || !IMultiplexedPart.class.isAssignableFrom(type) )  {
				return null;
			}
			
			// The cache key uses AbstractMultiplexedPart.class for every subtype. An ID therefore
			// yields one shared instance, whatever concrete class the row names.
			IMultiplexedPart o = (IMultiplexedPart)
				databaseLayer.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
			if( o == null ) {
				try {
					// Without an attribute list, only the ID is given to the constructor. With
					// one, the constructor also reads those attributes from the current row.
					if( attributes == null )
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IMultiplexedPart) c.newInstance(tresosDB, new Long( id ) );
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IMultiplexedPart) c.newInstance(tresosDB, new Long( id ), result, attributes );
					}

					// The new instance is cached at once, so later rows and lookups with the same
					// ID reuse it.
					databaseLayer.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor of the expected
					// signature, become an unchecked IllegalStateException.
					throw new IllegalStateException( "Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return null;
	}

	/**
	 * Loads all referenced entities from the database.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSegmentPosition(false);
	}

	/**
	 * Description: Deletes the database entry for an element.
	 * 
	 * @throws TresosDBException if the database could not be modified
	 */
	public void dbDelete() throws TresosDBException {
		// An entity that is not stored has no row to delete.
		if (!dbIsPersistent()) {
			// unable to delete
			return;
		}

		// Links from segment positions are cleared before the row is removed, so no segment
		// position row still holds this ID.
		unsetAllSegmentPosition();
				
		dbDeleteCustomAttributes();
		
		DatabaseAccessor databaseLayer = m_tresosDB.getDatabaseAccessor();

		// A transaction is opened and committed here only if the caller has none. An outer
		// transaction is left for its owner to finish.
		boolean hasTransaction = databaseLayer.hasTransaction();

		try {
			if( !hasTransaction ) {
				databaseLayer.beginTransaction();
			}
			
			try {
				PreparedStatement query =
					databaseLayer.getPreparedStatement("AbstractMultiplexedPart_removeSingleAttributes");
				if (query == null) {
					query =
						databaseLayer.createPreparedStatement(
								"AbstractMultiplexedPart_removeSingleAttributes",
								databaseLayer.deleteRowById(
								"SYS_MultiplexedPart",
								"ID"));
				}				
				query.setLong(1, m_dbId); //ID
				databaseLayer.executeUpdate( query );
			} catch (TresosDBException e2) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
			}

			if( !hasTransaction ) {
				databaseLayer.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Reached with an open transaction only if this method opened it and did not commit
			// it. That transaction is rolled back.
			if( !hasTransaction && databaseLayer.hasTransaction() ) {
				databaseLayer.rollbackTransaction();
			}
		}
		
		// The entity is dropped from the cache and loses its database and ID, so it is no longer
		// bound to the database.
		databaseLayer.getPersistentEntityCache().removeEntity( this );

		//reset the TresosDB - Id and cache
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return the factory managing instances of this object
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	private LinkedHashSet<ISegmentPosition> m_segmentPositions = null;

	/*
	 * Accessor Method to set SegmentPosition.
	 */
	protected void setSegmentPositions_(Set<ISegmentPosition> segmentPositions) {
		Set<? extends ISegmentPosition> entities = getSegmentPositions();
		if (entities != null) {
			for (ISegmentPosition entity : new ArrayList<ISegmentPosition>(entities)) {
				removeSegmentPosition(entity);
			}
		}
		if (segmentPositions != null) {
			for (ISegmentPosition entity : segmentPositions) {
				addSegmentPosition(entity);
			}
		}
	}

	/*
	 * Accessor Method to get SegmentPosition.
	 */
	protected LinkedHashSet<SegmentPosition> getSegmentPositions_() {
		// Ensures the set is loaded and not null before the unchecked cast.
		dbLoadSegmentPosition(false);
		Object result = m_segmentPositions;
		return (LinkedHashSet<SegmentPosition>) result;
	}

	/**
	 * For internal use only. Adds the specified element.
	 * 
	 * @param segmentPosition
	 *            the element that is to be added
	 * @throws TresosDBException on database failures or if the object has a parent already.
	 *             
	 */
	public void addSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException{
		Assert.assertNotNull("segmentPosition", segmentPosition); //$NON-NLS-1$
		// The set must be loaded before the membership test, or an element already stored could be
		// added twice.
		dbLoadSegmentPosition(false);
		if (m_segmentPositions.contains(segmentPosition)) {
			// already contained
			return;
		}
		// Membership is not added here. The child is linked through its own non-recursive setter.
		checkAddSegmentPosition(segmentPosition);
		((SegmentPosition)segmentPosition).nonRecursiveSetMultiplexedPart((IMultiplexedPart)this);		
	}

	/**
	 * For internal use only. Adds the specified element without setting the
	 * reverse link.
	 * 
	 * @param segmentPosition
	 *            the element that is to be added
	 * @throws TresosDBException on database failures
	 *             
	 */
	public void nonRecursiveAddSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
		dbLoadSegmentPosition(false);
		m_segmentPositions.add(segmentPosition);
		dbSetSegmentPosition(segmentPosition);
	}

	/**
	 * Rules for adding: null is ignored; a stored entity without a parent is rejected as a root;
	 * an entity from a different TresosDB is rejected.
	 */
	private void checkAddSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
		if( segmentPosition == null ) {
			// same handling as for null-links -> ignore this
			return;
		}
		IClassEntity parent = ((IClassEntity)segmentPosition).modelGetParent();
		// a persistent entity without parent is a root entity and cannot be added
		if( (segmentPosition.dbGetTresosDB() != null) && (parent == null) )
		{
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}		
		// cannot add links to elements in other TresosDB
		if( (dbGetTresosDB() != null) && (segmentPosition.dbGetTresosDB() != null) && (dbGetTresosDB() != segmentPosition.dbGetTresosDB()) ) {
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * For internal use only. Removes the specified element.
	 * 
	 * @param segmentPosition
	 *            the element that is to be removed
	 * 
	 * @throws TresosDBException on database failures
	 */
	public void removeSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
		Assert.assertNotNull("segmentPosition", segmentPosition); //$NON-NLS-1$
		dbLoadSegmentPosition(false);
		if (m_segmentPositions.contains(segmentPosition)) {
			m_segmentPositions.remove(segmentPosition);
			// unset the reverse link itself and the database entry
			segmentPosition.setMultiplexedPart(null);
			dbUnsetSegmentPosition(segmentPosition);
		}		
	}

	/**
	 * For internal use only. Removes the specified element without updating the reverse link.
	 * 
	 * @param segmentPosition
	 *            the element that is to be removed
	 * 
	 * @throws TresosDBException on database failures
	 */	
	public void nonRecursiveRemoveSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException {
		Assert.assertNotNull("segmentPosition", segmentPosition); //$NON-NLS-1$
		dbLoadSegmentPosition(false);
		if (m_segmentPositions.contains(segmentPosition)) {
			m_segmentPositions.remove(segmentPosition);
			dbUnsetSegmentPosition(segmentPosition);
		}		
	}

	/**
	 * Description: Unsets the reverse link references and database entries
	 * 
	 * @throws TresosDBException on database failures
	 */
	protected void unsetAllSegmentPosition() throws TresosDBException {
        // The set may still be null, for example when loading failed.
        dbLoadSegmentPosition(false);
        if( m_segmentPositions == null )
        {
            return;
        }
		// The loop runs over a copy, so changes made to m_segmentPositions while unlinking cannot
		// disturb it.
		for (ISegmentPosition segmentPosition : new ArrayList<ISegmentPosition>(
				m_segmentPositions)) {
			segmentPosition.setMultiplexedPart(null);
			dbUnsetSegmentPosition(segmentPosition);
		}
		m_segmentPositions.clear();
	}

	/*
	 * Accessor Method to get SegmentPosition.
	 */
	public Set<? extends ISegmentPosition> getSegmentPositions() throws TresosDBException {
		dbLoadSegmentPosition(false);
		return Collections
				.unmodifiableSet(m_segmentPositions);
	}

	/*
	 * Returns whether SegmentPosition is optional.
	 */
	public boolean isSegmentPositionOptional() {
		return false;
	}

	/**
	 * For internal use only. Stores reference to a database entry.
	 * 
	 * @param segmentPosition
	 *            the element that is to be set
	 * @throws TresosDBException if the database (error) or the element specified
	 *             is invalid
	 */
	private void dbSetSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException 
	{
		dbSetSegmentPosition(segmentPosition, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key is already written for this entity. An entry is added
	 * only after a successful update, so a failed write is tried again on the next call.
	 */
	private HashSet<ISegmentPosition> m_dbIsSetSegmentPositions = new HashSet<ISegmentPosition>(4);

	/**
	 * For internal use only. Stores reference to a database entry.
	 * 
	 * @param ref -
	 *            depth of cloning process
	 * @param segmentPosition
	 *            the element that is to be set
	 * @throws TresosDBException depending on the value of ref
	 * @see #dbSave(TresosDB, int)
	 */
	private void dbSetSegmentPosition(ISegmentPosition segmentPosition,
			int ref) throws TresosDBException 
	{
		// A transient parent writes nothing. Its links are written once it is saved.
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor databaseLayer = m_tresosDB.getDatabaseAccessor();		
		synchronized (databaseLayer) {
			// A child that is not yet stored is saved first so that it has an ID for the link.
			// With ref equal to 2, a stored child is saved again as well.
			if( !segmentPosition.dbIsPersistent() )
			{
				( (IPersistentEntity) segmentPosition).dbSave(m_tresosDB, ref);
			}
			else
			{
				if(ref == DB_SAVE_ASSOCIATIONS)
				{
					 ((IPersistentEntity) segmentPosition).dbSave(m_tresosDB, ref);
				}
			}

			if (!m_dbIsSetSegmentPositions.contains(segmentPosition)) {
				long otherId = segmentPosition.dbGetId();

				PreparedStatement query =
					databaseLayer.getPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition");
				try {
					if (query == null) {
						query = databaseLayer.createPreparedStatement(
							 	"AbstractMultiplexedPart_dbSetSegmentPosition", databaseLayer.createUpdateRow(
									"SYS_SegmentPosition",
									"ID", null, new String[] { "SegmentPosition_MultiplexedPart_ID" }));
					}
					// Parameter 1 is the new foreign key value (this entity's ID), and parameter 2
					// selects the segment position row.
					query.setLong(1, m_dbId); //multiplexedPart
					query.setLong(2, otherId); //ID
					dbExecuteUpdate(query);
					m_dbIsSetSegmentPositions.add(segmentPosition);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}					
			}
		}
	}

	/**
	 * For internal use only. Removes reference from database.
	 * 
	 * @param segmentPosition
	 *            the element that is to be set
	 */
	private void dbUnsetSegmentPosition(ISegmentPosition segmentPosition) {
		// The foreign key is cleared only if both sides are stored and the link was recorded as
		// written.
		if (dbIsPersistent()) {
			if( segmentPosition.dbIsPersistent() ) {
				if (m_dbIsSetSegmentPositions.contains(segmentPosition)) {
					
					DatabaseAccessor databaseLayer = m_tresosDB.getDatabaseAccessor();		
					synchronized (databaseLayer) {
						long otherId = segmentPosition.dbGetId();
						
						PreparedStatement query =
							databaseLayer.getPreparedStatement("AbstractMultiplexedPart_dbSetSegmentPosition");
						try {
							if (query == null) {
								query = databaseLayer.createPreparedStatement(
									"AbstractMultiplexedPart_dbSetSegmentPosition", databaseLayer.createUpdateRow(
										"SYS_SegmentPosition",
										"ID", null, new String[] { "SegmentPosition_MultiplexedPart_ID" }));							
							}						
							// The same update statement as for setting is reused, with NULL as the
							// foreign key.
							query.setNull(1, java.sql.Types.INTEGER); //multiplexedPart
							query.setLong(2, otherId); //ID
							dbExecuteUpdate( query );
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
									.getMessage()));
						}
					}
				}				
			}
		}
		// The tracking entry is always dropped, even if nothing was written to the database.
		m_dbIsSetSegmentPositions.remove(segmentPosition);
	}

	/**
	 * For internal use only. Description: loads all children of type
	 * SegmentPosition.
	 * 
	 * @param recurse -
	 *            loads all objects of the subtree
	 */
	protected void dbLoadSegmentPosition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseLayer =
				m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = databaseLayer.getPersistentEntityCache();
			synchronized (databaseLayer) {
				// The loaded flag is kept per type in the shared cache, not per instance. One
				// query loads the segment positions of every multiplexed part, and later calls
				// skip it.
				if( cache.isLoaded(dbGetType(), 2) ) {
					if( !recurse ) {
						if( m_segmentPositions == null ) {
							m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
						}
						return;
					}
					// A recursive load discards this instance's set and reloads it. Children
					// re-added to other instances are absorbed by their sets.
					m_segmentPositions = null;
				}
				
				List<String> dbLoadAttributesSegmentPosition = Arrays.asList(
							new String[] {
									"segmentByteOrder",
									"segmentLength",
									"segmentPosition" });
				
				PreparedStatement query =
					databaseLayer.getPreparedStatement("AbstractMultiplexedPart_dbLoadSegmentPosition");
				try {
					if (query == null) {
						query = databaseLayer.createPreparedStatement(
								"AbstractMultiplexedPart_dbLoadSegmentPosition", databaseLayer.createSelectRow(
										"SYS_SegmentPosition",
										"ID",
										null,
										"SegmentPosition_MultiplexedPart_ID",			  
										dbLoadAttributesSegmentPosition.toArray(new String[dbLoadAttributesSegmentPosition.size()])));
					}

					// Each loaded segment position is paired with the ID of the multiplexed part
					// it points to. The pairs are then given to their owners below.
					List<Pair<Long, ISegmentPosition>> referencedIds = new ArrayList<Pair<Long, ISegmentPosition>>();
					SegmentPosition.dbClassLoadSegmentPosition(m_tresosDB, query, dbLoadAttributesSegmentPosition, recurse, referencedIds);
					
					// load the referring multiplexed parts, if not cached yet
					boolean isDbClassLoadAbstractMultiplexedPart = false;
					for( Pair<Long, ISegmentPosition> referencedId : referencedIds ) {
						long id = referencedId.getFirst().longValue();
						IMultiplexedPart other = (IMultiplexedPart) cache.getEntity(dbGetType(), id);
						// On the first unknown owner, all multiplexed parts are loaded once.
						// Further misses do not repeat that full load.
						if( (other == null) && !isDbClassLoadAbstractMultiplexedPart )
						{
							dbClassLoadAbstractMultiplexedPart(m_tresosDB, false);
							isDbClassLoadAbstractMultiplexedPart = true;
							other = (IMultiplexedPart) cache.getEntity(dbGetType(), id);
						}
						// This also skips owners that are still not found after the full load.
						if( other instanceof AbstractMultiplexedPart ) {
							if( ((AbstractMultiplexedPart)other).m_segmentPositions == null )
							{
								((AbstractMultiplexedPart)other).m_segmentPositions = new LinkedHashSet<ISegmentPosition>();				
							}
							((AbstractMultiplexedPart)other).m_segmentPositions.add(referencedId.getLast());
							((AbstractMultiplexedPart)other).m_dbIsSetSegmentPositions.add(referencedId.getLast());
						}
					}
										
					// The flag is set only after the results have been given to their owners. If
					// an error is queued, the flag is not set and the next call queries again.
					cache.setLoaded(dbGetType(), 2);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
							.getMessage()));
				}
			}
		}
		// Whatever happened above, including a transient entity or a queued error, the set is
		// never null after this method.
		synchronized(this)
		{
			if( m_segmentPositions == null )
			{
				m_segmentPositions = new LinkedHashSet<ISegmentPosition>();
			}
		}
	}

	/**
	 * For internal use only. Saves all sub-entities.
	 * 
	 * @param ref -
	 *            depth of cloning process
	 * @throws TresosDBException on error
	 * @see #dbSave(TresosDB, int)
	 */
	protected void dbSaveSegmentPosition(int ref) throws TresosDBException 
	{
		// Writes the link for every child in memory. If the set was never loaded, it is only
		// started as empty and nothing is queried.
		if (dbIsPersistent()) {
			if (m_segmentPositions != null) {
				for (ISegmentPosition o : m_segmentPositions) {
					dbSetSegmentPosition(o, ref);
				}
			} else {
				m_segmentPositions = new LinkedHashSet<ISegmentPosition>();				
			}
		}
	}

	/**
	 * 
	 * @return the list of allowed super-types for this entity
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays
				.asList(new Class[] {
						IARPackage.class,
						IAUTOSAR.class,
						IMultiplexedIPdu.class }
						);
	}

	/**
	 * @return the current parent entity or <code>null</code> if the object is a
	 *         root entity
	 */
	public IClassEntity modelGetParent()
	{
		// This base class never reports a parent, so modelHasParent is false unless a subclass
		// overrides modelGetParent.
		return null;
	}
	
	/**
	 * @return true if this object has a parent
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Description: Verification is not supported; reports this in the status.
	 * 
	 * @param verifier - used to build a verification report
	 * @param recursive - if recursive verification is requested
	 * @param status - used to add verification status
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Nothing is verified. Only the not-supported status is added, and only when a status
		// object is given.
		if( status != null ) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart"));
		}
	}
}
