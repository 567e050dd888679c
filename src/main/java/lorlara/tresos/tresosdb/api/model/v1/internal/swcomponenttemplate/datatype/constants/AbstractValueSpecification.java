/*
 * Maps value specifications between Java objects and the SWC_ValueSpecification table, and keeps
 * their five associations in step in memory and in the database. Static loaders run a prepared
 * query while holding the accessor lock and reuse one cached object per row id; the row's
 * discriminator column picks the concrete class through the factory. Each association has a lazy
 * per-class load that fills the field on every cached instance in one query and then marks a
 * numbered slot as loaded. Setters validate the new value, update the opposite side and write the
 * change. Detaching from an array, constant or record parent deletes the entity's own row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

/**
 * Abstract base for the concrete value specification kinds. Loaders build subclasses by
 * reflection, so each concrete class needs a public (TresosDB, long) constructor and a public
 * (TresosDB, long, ResultSet, List) constructor; otherwise the first row of that kind ends in an
 * IllegalStateException.
 */
public abstract class AbstractValueSpecification extends lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable
                                                 implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification, IConstants, IModelElementNames
{
	/**
	 * This class literal is the key for entity-cache lookups and for the loaded-slot flags. Unless
	 * a subclass overrides it, all kinds share one id space and one set of flags, so loading an
	 * association once covers every kind.
	 */
	@Override
	public java.lang.Class<?> dbGetType()
	{
		return AbstractValueSpecification.class;
	}

	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
		// The identity check makes re-attaching to the same database a no-op. It also skips the
		// propagation to the child below when nothing changed.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);

		// Only the owned SwDataDefProps moves with this entity. The type reference and the parent
		// links are not re-attached here.
		if (m_swDataDefProps != null) ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table, resolves each to its concrete class and returns the objects in
	 * query order. Rows already in the entity cache come back as the cached instances rather than
	 * new ones.
	 */
	public static java.util.LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is registered with the accessor under a fixed name. Only the first call
		// builds the SQL; later calls get the same PreparedStatement back.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("AbstractValueSpecification_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("AbstractValueSpecification_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID",
				"ValueSpecification_Type", null));
		}

		// No attribute list is passed, so each new object is built with the two-argument
		// constructor and reads no extra columns from the row.
		return dbClassLoadAbstractValueSpecification(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single value specification by primary key. It returns null when the id is missing,
	 * when its discriminator maps to no IValueSpecification class, or when binding the id fails.
	 */
	public static IValueSpecification dbClassLoadAbstractValueSpecification(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all loader, this path asks the accessor to create the statement on
		// every call instead of looking it up first.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractValueSpecification_selectClassById", accessor.createSelectRowById(
			"SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e)
		{
			// A binding failure is queued on the TresosDB as a failed select, not thrown. The
			// caller only sees the null result.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<IValueSpecification> loadedClasses = dbClassLoadAbstractValueSpecification(tresosDB, selectClassById, null, recurse);
		// The set holds at most one element for a by-id query. An empty set, for example for an
		// unknown id, maps to null.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	public static java.util.LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes, 
		boolean recurse)
	{
		// Same as the five-argument form with no referring-id list, so the query needs no trailing
		// referring-id column.
		return dbClassLoadAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other entry points. The caller supplies a query whose first two
	 * columns are id and discriminator. The query may also return the columns named in attributes,
	 * and a final referring-id column when referingIds is given. Every failure is queued on the
	 * TresosDB as FAILED_SELECT, and whatever was loaded up to that point is returned. Pairs of
	 * (referring id, object) are appended to referingIds in row order.
	 */
	public static java.util.LinkedHashSet<IValueSpecification> dbClassLoadAbstractValueSpecification(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes, 
		boolean recurse, 
		java.util.List<lorlara.tresos.lib2.util.Pair<Long, IValueSpecification> > referingIds)
	{
		java.util.LinkedHashSet<IValueSpecification> classes = new java.util.LinkedHashSet<IValueSpecification>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor lock covers the query and the whole row iteration. Another thread using
			// the same accessor cannot re-execute this shared prepared statement while its result
			// set is still being read.
			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					// A failed execution yields an empty set rather than an exception, so callers
					// cannot tell "no rows" from "query failed" without checking the TresosDB's
					// queued errors.
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				// The referring id is read from the last column, whose index equals the column
				// count. For example, with id, discriminator, two attributes and the referring id,
				// getColumnCount() is 5 and getLong(5) is read. A value of -1 marks that the
				// column is not used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IValueSpecification o = dbClassLoadCreateClassAbstractValueSpecification(tresosDB, result, attributes);
					// A null comes back for rows whose discriminator is unknown or not a value
					// specification. Such rows are skipped, so the returned set can be smaller
					// than the row count.
					if (o == null) continue;

					// The LinkedHashSet keeps query order and drops repeats. If the query returns
					// the same id twice, the cached object is added once, but both rows still add
					// a pair to referingIds.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IValueSpecification>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced associations are loaded only after the result set is closed and the lock
			// is released. Each loaded object then runs its five association loads, and each of
			// those consults the shared loaded flags.
			if (recurse)
			{
				for (IValueSpecification o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (java.sql.SQLException e)
		{
			// An SQLException from reading rows stops the loop. The objects created so far are
			// still returned, together with the queued error.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the full map loader without a referring-id list.
	 */
	public static java.util.LinkedHashMap<String, IValueSpecification> dbClassLoadIdentifiableAbstractValueSpecification(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes, 
		boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but the result is keyed by short name. Two rows with the same
	 * short name leave only the later object under that key. For example, rows A("x") then B("x")
	 * give a map holding B at the position where "x" was first inserted.
	 */
	public static java.util.LinkedHashMap<String, IValueSpecification> dbClassLoadIdentifiableAbstractValueSpecification(
		lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
		java.sql.PreparedStatement statement, 
		java.util.List<String> attributes, 
		boolean recurse, 
		java.util.List<lorlara.tresos.lib2.util.Pair<Long, IValueSpecification> > referingIds)
	{
		java.util.LinkedHashMap<String, IValueSpecification> classes = new java.util.LinkedHashMap<String, IValueSpecification>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IValueSpecification o = dbClassLoadCreateClassAbstractValueSpecification(tresosDB, result, attributes);
					if (o == null) continue;

					// The short name is read from the freshly built or cached object. For an
					// object built with the two-argument constructor it depends on what that
					// object already holds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IValueSpecification>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse)
			{
				for (IValueSpecification o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an object, reusing the cached instance for the id if there is
	 * one. On an SQLException it queues an error and returns null. A failure while building an
	 * instance by reflection is rethrown as IllegalStateException.
	 */
	private static IValueSpecification dbClassLoadCreateClassAbstractValueSpecification(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try
		{
			// Column 1 is always the primary key and column 2 the discriminator. All callers'
			// queries must keep that layout.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) return null;
			// The factory may know the discriminator but map it to a class of another model kind.
			// Such rows are treated like unknown ones and skipped.
			if (!IValueSpecification.class.isAssignableFrom(type)) return null;

			// The cache lookup uses the base class key, not the concrete type, so an id is unique
			// across all value specification kinds.
			IValueSpecification o = (IValueSpecification)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null)
			{
				try
				{
					// With no attribute list the object starts with only its id. Otherwise the
					// constructor receives the live ResultSet and the attribute names and reads
					// those columns from the current row before the loop advances.
					if (attributes == null)
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class});
						o = (IValueSpecification)c.newInstance(new Object[]{tresosDB, new Long(id)});
					}
					else
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, 
							java.sql.ResultSet.class, java.util.List.class});
						o = (IValueSpecification)c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
					}
					// The new object is cached right away, so a later row or association load with
					// the same id returns this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, such as a missing constructor or an exception thrown
					// inside it, is turned into an unchecked exception carrying the class name.
					// The loader's error queue never sees it.
					throw new IllegalStateException("Cannot access class " + type.getName()  + ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all five associations from the database using the per-class loaded flags. Slots that
	 * are already loaded return at once, so repeated calls cost only the flag checks.
	 */
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadArraySpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordSpecification(false);
	}

	/**
	 * Removes this entity from the database and detaches it. It clears every association first so
	 * that children are detached and references are nulled, then deletes the row, removes the
	 * object from the cache and resets its database id to -1. On a transient entity it does
	 * nothing.
	 */
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;

		// Unsetting an array, constant or record parent runs the parent-removal path, and that
		// path calls dbDelete again for this entity. The nested call completes the delete, which
		// is why persistence is checked again below.
		unsetAllSwDataDefProps();
		unsetAllType();
		unsetAllArraySpecification();
		unsetAllConstantSpecification();
		unsetAllRecordSpecification();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before this entity's own row is deleted.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// When a caller already opened a transaction, the delete joins it and leaves commit and
		// rollback to that caller. Otherwise this method owns a transaction just for the single
		// row delete.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try 
			{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractValueSpecification_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractValueSpecification_removeSingleAttributes", accessor.deleteRowById(
						"SWC_ValueSpecification", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				// A failed delete statement is only queued. The commit below still runs, and the
				// object is still removed from the cache and detached.
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// A transaction is still open here only if this method began it and the commit did not
			// complete. In that case the partial work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// The object is dropped from the cache and its link to the database is cleared even when
		// the delete failed. After this, dbIsPersistent no longer holds for it.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same shared factory singleton, whatever TresosDB it belongs
		// to.
		return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Owned child. The database link is the SwDataDefProps_ValueSpecification_ID column on the
	 * CMN_SwDataDefProps row, not a column of this table.
	 */
	private lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps m_swDataDefProps = null;
	/**
	 * Plain reference to a data type, stored in the ValueSpecification_Type_ID column of this
	 * entity's row.
	 */
	private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype m_type = null;
	/**
	 * The array, constant and record specification fields hold this entity's parent.
	 * modelGetParent checks them in the order array, constant, record.
	 */
	private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification m_arraySpecification = null;
	private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification m_constantSpecification = null;
	private lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification m_recordSpecification = null;

	protected void setSwDataDefProps_(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps)
	{
		// Protected wrapper over the public setter. It goes through the same checks and the same
		// bidirectional update.
		setSwDataDefProps(swDataDefProps);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps getSwDataDefProps_()
	{
		// Returns the internal implementation type. The cast assumes that any stored
		// SwDataDefProps is the internal class.
		dbLoadSwDataDefProps(false);
		return (lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps)m_swDataDefProps;
	}

	/**
	 * This method never assigns the field itself. It validates the new value and then asks the
	 * SwDataDefProps side to point at this entity, or, for null, asks the current one to let go.
	 * Any change to this entity's own field comes from that call.
	 */
	public void setSwDataDefProps(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps) return;

		checkSetSwDataDefProps(swDataDefProps);

		// The equality check above has already returned when both the current and the new value
		// are null, so the current value is non-null on this branch.
		if (swDataDefProps == null)
		{
			((lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps)m_swDataDefProps).nonRecursiveSetValueSpecification(null);
			return;
		}

		((lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps)swDataDefProps).nonRecursiveSetValueSpecification(this);
	}

	/**
	 * Sets only this side of the link. It is called by the SwDataDefProps side so that the two
	 * sides do not call each other in a loop. A non-null value is also written to the database.
	 */
	public void nonRecursiveSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadSwDataDefProps(false);

		if (m_swDataDefProps == swDataDefProps) return;

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null)
		{
			dbSetSwDataDefProps(m_swDataDefProps);
		}

		// The short-name cache is cleared because the set of owned children, and with it the names
		// checked for clashes, may have changed.
		clearShortNameCache();
	}

	/**
	 * Rejects three cases. The first is a props object that already belongs to a database but has
	 * no parent, which makes it a root. The second is a props object from a different TresosDB.
	 * The third, for identifiable props, is a short name that clashes with an existing child.
	 */
	private void checkSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (swDataDefProps == null) return;

		IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();

		if (swDataDefProps.dbGetTresosDB() != null && parent == null)
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (swDataDefProps instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)swDataDefProps);
		}
	}

	protected void unsetAllSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clearing goes through the full setter, so the SwDataDefProps side is updated as well.
		setSwDataDefProps(null);
	}



	public lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps getSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadSwDataDefProps(false);
		

		return m_swDataDefProps;
	}

	public boolean isSwDataDefPropsValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadSwDataDefProps(false);
		

		// Ensures the association is loaded first, so a persistent entity whose props exist only
		// in the database still reports true.
		return m_swDataDefProps != null;
	}

	public boolean isSwDataDefPropsOptional()
	{
		// The association may be empty; the type association below is the only one reported as
		// required.
		return true;
	}

	private void dbSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * The ref argument picks what the child's save covers. DB_SAVE_BOTH is used for direct sets,
	 * and the dbSave* methods pass their caller's mode through. A transient entity writes nothing.
	 */
	private void dbSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// An unsaved child is saved into this entity's database first so that it has an id
				// to link to. An already saved child is saved again only when just its
				// associations are being written.
				if (!swDataDefProps.dbIsPersistent())
				{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}

				long otherId = swDataDefProps.dbGetId();

				java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetSwDataDefProps");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetSwDataDefProps", accessor.createUpdateRow(
							"CMN_SwDataDefProps", "ID", null,
							new String[]{"SwDataDefProps_ValueSpecification_ID"}
						));
					}
					// This entity's id is bound as the value and the child's id selects the row.
					// The link is stored on the child's row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the SwDataDefProps link for every cached value specification in one query. Each result
	 * pair holds the owning value specification's id and its props object, and this entity's field
	 * is reset before the pairs are applied. Slot 1 of the loaded flags then suppresses later
	 * loads until a recursive load is requested.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// Passing recurse=true skips the flag check and forces a reload, and the flag is
			// passed on to the class loader so referenced entities are loaded as well.
			if (!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}

			// These three column names are used twice: in the SELECT, and when the SwDataDefProps
			// objects are built from the rows.
			java.util.List<String> dbLoadAttributesSwDataDefProps = java.util.Arrays.asList(new String[]{"swCalibrationAccess", "swImplPolicy", "swVariableAccessImplPolicy"});

			java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps");
			try
			{
				if (query == null)
				{
					// Selects the props rows that carry a value specification id. That id comes
					// back as the referring-id column for the pairs below.
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadSwDataDefProps", accessor.createSelectRow(
						"CMN_SwDataDefProps", "ID", null,
						"SwDataDefProps_ValueSpecification_ID",
						dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])
					));
				}

				java.util.List<lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps> > referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				// Only this instance's field is cleared before the pairs are applied. Other cached
				// instances are updated only when a row names them.
				m_swDataDefProps = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for (lorlara.tresos.lib2.util.Pair<Long, ISwDataDefProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					// An owner missing from the cache triggers a single load of all value
					// specifications, after which the lookup is retried. For example, pairs for
					// owners 7 and 9 with 9 not cached cause one full load, not one per id.
					if (other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					// An owner id that is still not found, or that belongs to another class,
					// leaves nothing assigned.
					if (other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification)other).m_swDataDefProps = referencedId.getLast();
					}
				}

				// The flag is set only after a complete pass. A load that throws leaves slot 1
				// unset, so the next access tries again.
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the stored SwDataDefProps link during a save in the given ref mode. It does nothing
	 * while the entity is transient or the link is empty.
	 */
	protected void dbSaveSwDataDefProps(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_swDataDefProps == null) return;
		dbSetSwDataDefProps(m_swDataDefProps, ref);
	}

	protected void setType_(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type)
	{
		setType(type);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype getType_()
	{
		dbLoadType(false);
		// The type is checked after loading, so a reference to a data type that has since been
		// deleted is dropped before it is returned.
		checkType();
		return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype)m_type;
	}

	/**
	 * Replaces the data type reference. The old column value is cleared before the new one is
	 * written, so a failure between the two steps leaves the column empty rather than pointing at
	 * the old type.
	 */
	public void setType(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadType(false);

		if (m_type == type) return;

		// The only check here is for a type from another TresosDB. A type is a reference, not a
		// child, so no parent or short-name rules apply.
		checkSetType(type);

		if (m_type != null)
		{
			dbUnsetType(m_type);
		}
		m_type = type;
		if (m_type != null)
		{
			dbSetType(m_type);
		}
	}

	private void checkSetType(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (type == null) return;

		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllType() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clearing the type writes NULL to the column if it was set, and affects nothing on the
		// data type's side.
		setType(null);
	}



	public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype getType() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadType(false);

		// getType may change state. A persistent entity whose type is no longer persistent has its
		// reference cleared, and its column is set to NULL, during this read.
		checkType();

		return m_type;
	}

	public boolean isTypeValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadType(false);

		checkType();

		return m_type != null;
	}

	public boolean isTypeOptional()
	{
		// The type is the only one of the five associations reported as required.
		return false;
	}

	/**
	 * Drops a dangling type reference. The check applies only while this entity is persistent,
	 * because a transient entity may legitimately hold a transient type.
	 */
	private void checkType() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;

		if (m_type != null && !m_type.dbIsPersistent())
		{
			setType(null);
		}
	}

	private void dbSetType(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetType(type, DB_SAVE_BOTH);
	}
	/**
	 * True while the ValueSpecification_Type_ID column is known to hold the current type, either
	 * because it was written here or because it was loaded. It prevents repeated writes and lets
	 * dbUnsetType skip the update when the column was never set.
	 */
	private boolean m_dbIsSetType = false;

	/**
	 * Writes the type link. Unlike the SwDataDefProps path it does not save an unsaved target; it
	 * fails with CODE_STATE instead, so the data type must be persisted before it can be
	 * referenced.
	 */
	private void dbSetType(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				if (!type.dbIsPersistent())
				{
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AbstractValueSpecification", "type", getNearestIdentifiableAsPath(), "IDatatype"));
				}
				// Once the column has been written, later saves such as dbSaveType return here
				// without issuing another UPDATE. setType resets the flag through dbUnsetType
				// before it writes a new type.
				if (m_dbIsSetType)
				{
					return;
				}

				long otherId = type.dbGetId();

				java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetType", accessor.createUpdateRow(
							"SWC_ValueSpecification", "ID", null,
							new String[]{"ValueSpecification_Type_ID"}
						));
					}
					// The data type's id is the new column value and this entity's id selects the
					// row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetType = true;
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Clears the type column when this entity is persistent and the column was set. The flag is
	 * reset in every case, so the next dbSetType will write.
	 */
	private void dbUnsetType(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype type)
	{
		if (dbIsPersistent() && m_dbIsSetType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// The update statement is shared with dbSetType under the same name. Only the
				// bound value differs: SQL NULL instead of an id.
				java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbSetType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AbstractValueSpecification_dbSetType", accessor.createUpdateRow(
							"SWC_ValueSpecification", "ID", null,
							new String[]{"ValueSpecification_Type_ID"}
						));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetType = false;
	}

	/**
	 * Loads every value specification's type in one join of SWC_Datatype with
	 * SWC_ValueSpecification on ValueSpecification_Type_ID. The result is stored in slot 2 of the
	 * loaded flags, with the same recurse and retry rules as the SwDataDefProps load.
	 */
	protected void dbLoadType(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 2))
			{
				return;
			}

			// These columns are passed both to the join and to the data type loader, which hands
			// them to the concrete data type constructors.
			java.util.List<String> dbLoadAttributesType = java.util.Arrays.asList(new String[]{"category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding"});

			java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadType");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadType", accessor.createSelectIdsFromJoin(
						"SWC_Datatype", "ID", "Datatype_Type",
						"SWC_ValueSpecification", "ID", "ValueSpecification_Type_ID",
						dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])
					));
				}

				java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDatatype> > referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDatatype>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
				m_type = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for (lorlara.tresos.lib2.util.Pair<Long, IDatatype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					// Marking the column as set keeps it consistent with the loaded value. A later
					// setType will then clear the old link in the database before writing the new
					// one.
					if (other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification)other).m_type = referencedId.getLast();
						((AbstractValueSpecification)other).m_dbIsSetType = true;
					}
				}

				cache.setLoaded(dbGetType(), 2);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the type link during a save. Once m_dbIsSetType is already set, dbSetType returns
	 * without writing again.
	 */
	protected void dbSaveType(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_type == null) return;
		dbSetType(m_type, ref);
	}

	protected void setArraySpecification_(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification)
	{
		setArraySpecification(arraySpecification);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification getArraySpecification_()
	{
		dbLoadArraySpecification(false);
		return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification)m_arraySpecification;
	}

	/**
	 * Moves this entity under a new array specification, or detaches it when given null. The
	 * checks run first; the parent-side list and the database are updated by the non-recursive
	 * method.
	 */
	public void setArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadArraySpecification(false);

		if (m_arraySpecification == arraySpecification) return;

		checkSetArraySpecification(arraySpecification);

		nonRecursiveSetArraySpecification(arraySpecification);
	}

	/**
	 * Changes the parent link on both sides without the checks. The entity is removed from the old
	 * parent's element list and added to the new one, then adopts the new parent's TresosDB.
	 * Passing null deletes this entity's row.
	 */
	public void nonRecursiveSetArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadArraySpecification(false);

		if (m_arraySpecification == arraySpecification) return;

		IArraySpecification old = m_arraySpecification;
		if (old instanceof ArraySpecification)
		{
			((ArraySpecification)old).nonRecursiveRemoveElement(this);
		}
		// Clearing the field before calling dbUnsetArraySpecification matters. That call runs
		// dbDelete, which calls unsetAllArraySpecification again; that call now sees no change and
		// returns at once instead of recursing.
		if (arraySpecification == null)
		{
			m_arraySpecification = null;
			dbUnsetArraySpecification(old);
			dbSetTresosDB(null);
		}

		// On the null path this assignment is also null, so the block below is skipped.
		m_arraySpecification = arraySpecification;
		if (m_arraySpecification != null)
		{
			if (m_arraySpecification instanceof ArraySpecification)
			{
				((ArraySpecification)m_arraySpecification).nonRecursiveAddElement(this);
			}
			// Attaching to the parent's TresosDB also moves the owned SwDataDefProps to it,
			// through the dbSetTresosDB override.
			dbSetTresosDB(m_arraySpecification.dbGetTresosDB());
			dbSetArraySpecification(m_arraySpecification);
		}
	}

	/**
	 * Refuses a new parent for a root, meaning an entity already in a database but without any
	 * parent, and refuses a parent from another TresosDB. Checking for a parent may trigger the
	 * association loads.
	 */
	private void checkSetArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (arraySpecification == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && arraySpecification.dbGetTresosDB() != null && dbGetTresosDB() != arraySpecification.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllArraySpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Detaching from the array parent through this method deletes the entity's row.
		setArraySpecification(null);
	}



	public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification getArraySpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadArraySpecification(false);
		

		return m_arraySpecification;
	}

	public boolean isArraySpecificationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Goes through the getter, so the association is loaded before the test.
		return getArraySpecification() != null;
	}

	public boolean isArraySpecificationOptional()
	{
		return true;
	}

	private void dbSetArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetArraySpecification(arraySpecification, DB_SAVE_BOTH);
	}

	private void dbSetArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	}

	/**
	 * Losing the array parent means the entity no longer exists: its row is deleted. The argument
	 * is not used.
	 */
	private void dbUnsetArraySpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification arraySpecification)
	{
		dbDelete();
	}

	/**
	 * Loads the array parent of every cached value specification with a self-join of
	 * SWC_ValueSpecification on ArraySpecification_Element_ID, and marks slot 3 as loaded. Array
	 * specifications are value specifications too, so the missing-owner fallback loads the same
	 * table.
	 */
	protected void dbLoadArraySpecification(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 3))
			{
				return;
			}

			// Only category, short name and uuid are fetched for the parent objects built here.
			java.util.List<String> dbLoadAttributesArraySpecification = java.util.Arrays.asList(new String[]{"category", "shortName", "uuid"});

			java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadArraySpecification");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadArraySpecification", accessor.createSelectIdsFromJoin(
						"SWC_ValueSpecification", "ID", "ValueSpecification_Type",
						"SWC_ValueSpecification", "ID", "ArraySpecification_Element_ID",
						dbLoadAttributesArraySpecification.toArray(new String[dbLoadAttributesArraySpecification.size()])
					));
				}

				java.util.List<lorlara.tresos.lib2.util.Pair<Long, IArraySpecification> > referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IArraySpecification>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification.dbClassLoadArraySpecification(m_tresosDB, query, dbLoadAttributesArraySpecification, recurse, referencedIds);
				m_arraySpecification = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for (lorlara.tresos.lib2.util.Pair<Long, IArraySpecification> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification)other).m_arraySpecification = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 3);
				clearShortNameCache();
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Forwards the array link to dbSetArraySpecification during a save, if one is held.
	 */
	protected void dbSaveArraySpecification(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_arraySpecification == null) return;
		dbSetArraySpecification(m_arraySpecification, ref);
	}

	protected void setConstantSpecification_(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification)
	{
		// Protected wrapper with the same behavior as the public setter.
		setConstantSpecification(constantSpecification);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification getConstantSpecification_()
	{
		dbLoadConstantSpecification(false);
		return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification)m_constantSpecification;
	}

	/**
	 * Makes this entity the value of a constant specification, or detaches it when given null. The
	 * relation is one-to-one, unlike the array and record parents, which hold lists of elements.
	 */
	public void setConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadConstantSpecification(false);

		if (m_constantSpecification == constantSpecification) return;

		checkSetConstantSpecification(constantSpecification);

		nonRecursiveSetConstantSpecification(constantSpecification);
	}

	/**
	 * The old constant has its value cleared. A value already held by the new constant is detached
	 * from that constant and, as a result, deleted. This entity then becomes the constant's value
	 * and adopts the constant's TresosDB.
	 */
	public void nonRecursiveSetConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadConstantSpecification(false);

		if (m_constantSpecification == constantSpecification) return;

		IConstantSpecification old = m_constantSpecification;
		if (old instanceof ConstantSpecification)
		{
			((ConstantSpecification)old).nonRecursiveSetValue(null);
		}
		if (constantSpecification == null)
		{
			// As with the array parent, the field is cleared before the delete so that the nested
			// dbDelete sees no change and does not recurse.
			m_constantSpecification = null;
			dbUnsetConstantSpecification(old);
			dbSetTresosDB(null);
		}

		m_constantSpecification = constantSpecification;
		if (m_constantSpecification != null)
		{
			// Example: constant C holds value V1 and V2 is set on C. V1's own non-recursive setter
			// runs with null, which clears C's value and then deletes V1's row before C is pointed
			// at V2.
			if (m_constantSpecification.getValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification)m_constantSpecification.getValue()).nonRecursiveSetConstantSpecification(null);
			}
			if (m_constantSpecification instanceof ConstantSpecification)
			{
				((ConstantSpecification)m_constantSpecification).nonRecursiveSetValue(this);
			}
			// The owned SwDataDefProps moves to the constant's database as well, through the
			// dbSetTresosDB override.
			dbSetTresosDB(m_constantSpecification.dbGetTresosDB());
			dbSetConstantSpecification(m_constantSpecification);
		}
	}

	/**
	 * Same root and database rules as the array parent check.
	 */
	private void checkSetConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (constantSpecification == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecification.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllConstantSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clearing the constant link through this method deletes the entity's row, just as for the
		// other parent kinds.
		setConstantSpecification(null);
	}



	public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification getConstantSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadConstantSpecification(false);
		

		return m_constantSpecification;
	}

	public boolean isConstantSpecificationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadConstantSpecification(false);
		

		return m_constantSpecification != null;
	}

	public boolean isConstantSpecificationOptional()
	{
		return true;
	}

	private void dbSetConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetConstantSpecification(constantSpecification, DB_SAVE_BOTH);
	}

	private void dbSetConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	}

	/**
	 * Like the other parent kinds, losing the constant parent deletes this entity's row. The
	 * argument is not used.
	 */
	private void dbUnsetConstantSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification constantSpecification)
	{
		dbDelete();
	}

	/**
	 * Loads every value specification's constant parent with a join on
	 * ValueSpecification_ConstantSpecification_ID, a column of the value specification row. It
	 * marks slot 4 as loaded.
	 */
	protected void dbLoadConstantSpecification(boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 4))
			{
				return;
			}

			java.util.List<String> dbLoadAttributesConstantSpecification = java.util.Arrays.asList(new String[]{"category", "shortName", "uuid"});

			java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification", accessor.createSelectIdsFromJoin(
						"SWC_ConstantSpecification", "ID", null,
						"SWC_ValueSpecification", "ID", "ValueSpecification_ConstantSpecification_ID",
						dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])
					));
				}

				java.util.List<lorlara.tresos.lib2.util.Pair<Long, IConstantSpecification> > referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IConstantSpecification>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
				// Only this instance is reset before the pairs are applied; other cached instances
				// keep their field unless a pair names them.
				m_constantSpecification = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for (lorlara.tresos.lib2.util.Pair<Long, IConstantSpecification> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification)other).m_constantSpecification = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 4);
				clearShortNameCache();
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveConstantSpecification(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Forwards the constant link to dbSetConstantSpecification during a save, if one is held.
		if (!dbIsPersistent()) return;
		if (m_constantSpecification == null) return;
		dbSetConstantSpecification(m_constantSpecification, ref);
	}

	protected void setRecordSpecification_(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification)
	{
		setRecordSpecification(recordSpecification);
	}

	protected lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification getRecordSpecification_()
	{
		dbLoadRecordSpecification(false);
		return (lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification)m_recordSpecification;
	}

	/**
	 * Moves this entity into a record specification's element list, or detaches it for null. It
	 * follows the same pattern as the array parent.
	 */
	public void setRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadRecordSpecification(false);

		if (m_recordSpecification == recordSpecification) return;

		checkSetRecordSpecification(recordSpecification);

		nonRecursiveSetRecordSpecification(recordSpecification);
	}

	/**
	 * The entity leaves the old record's element list. Null deletes the row, with the field
	 * cleared first to stop re-entry from dbDelete. Otherwise the entity joins the new record and
	 * adopts its TresosDB.
	 */
	public void nonRecursiveSetRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadRecordSpecification(false);

		if (m_recordSpecification == recordSpecification) return;

		IRecordSpecification old = m_recordSpecification;
		if (old instanceof RecordSpecification)
		{
			((RecordSpecification)old).nonRecursiveRemoveElement(this);
		}
		if (recordSpecification == null)
		{
			m_recordSpecification = null;
			dbUnsetRecordSpecification(old);
			dbSetTresosDB(null);
		}

		m_recordSpecification = recordSpecification;
		if (m_recordSpecification != null)
		{
			if (m_recordSpecification instanceof RecordSpecification)
			{
				((RecordSpecification)m_recordSpecification).nonRecursiveAddElement(this);
			}
			dbSetTresosDB(m_recordSpecification.dbGetTresosDB());
			dbSetRecordSpecification(m_recordSpecification);
		}
	}

	/**
	 * Same root and database rules as the array and constant checks.
	 */
	private void checkSetRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (recordSpecification == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && recordSpecification.dbGetTresosDB() != null && dbGetTresosDB() != recordSpecification.dbGetTresosDB())
		{
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllRecordSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		setRecordSpecification(null);
	}



	public lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification getRecordSpecification() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbLoadRecordSpecification(false);
		

		return m_recordSpecification;
	}

	public boolean isRecordSpecificationValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		return getRecordSpecification() != null;
	}

	public boolean isRecordSpecificationOptional()
	{
		return true;
	}

	private void dbSetRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSetRecordSpecification(recordSpecification, DB_SAVE_BOTH);
	}

	private void dbSetRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
	}

	/**
	 * Detaching from the record parent deletes the entity's row; the argument is not used.
	 */
	private void dbUnsetRecordSpecification(lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification recordSpecification)
	{
		dbDelete();
	}

	/**
	 * Loads every value specification's record parent with a self-join of SWC_ValueSpecification
	 * on RecordSpecification_Element_ID, and marks slot 5 as loaded.
	 */
	protected void dbLoadRecordSpecification(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(dbGetType(), 5))
			{
				return;
			}

			java.util.List<String> dbLoadAttributesRecordSpecification = java.util.Arrays.asList(new String[]{"category", "shortName", "uuid"});

			java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadRecordSpecification");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadRecordSpecification", accessor.createSelectIdsFromJoin(
						"SWC_ValueSpecification", "ID", "ValueSpecification_Type",
						"SWC_ValueSpecification", "ID", "RecordSpecification_Element_ID",
						dbLoadAttributesRecordSpecification.toArray(new String[dbLoadAttributesRecordSpecification.size()])
					));
				}

				java.util.List<lorlara.tresos.lib2.util.Pair<Long, IRecordSpecification> > referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IRecordSpecification>>();
				lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification.dbClassLoadRecordSpecification(m_tresosDB, query, dbLoadAttributesRecordSpecification, recurse, referencedIds);
				m_recordSpecification = null;

				boolean isDbClassLoadAbstractValueSpecification = false;
				for (lorlara.tresos.lib2.util.Pair<Long, IRecordSpecification> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification)other).m_recordSpecification = referencedId.getLast();
					}
				}

				cache.setLoaded(dbGetType(), 5);
				// The short-name cache is cleared because the record parent decides where renames
				// are checked, so the cached view may have changed.
				clearShortNameCache();
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Forwards the record link to dbSetRecordSpecification during a save, if one is held.
	 */
	protected void dbSaveRecordSpecification(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent()) return;
		if (m_recordSpecification == null) return;
		dbSetRecordSpecification(m_recordSpecification, ref);
	}

	/**
	 * Lists sixteen entity interfaces under which a value specification may appear in the model.
	 * The list is fixed and built afresh on each call.
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> > getParentTypes()
	{
		return java.util.Arrays.asList(new java.lang.Class[]{
			lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage.class,
			lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType.class,
			lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps.class,
			lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification.class
		});
	}

	/**
	 * Returns the first non-null of the array, constant and record parents, in that order. Each
	 * getter may first load its association, so this can issue queries.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		parent = (IClassEntity)getArraySpecification();
		if (parent != null) return parent;

		parent = (IClassEntity)getConstantSpecification();
		if (parent != null) return parent;

		parent = (IClassEntity)getRecordSpecification();
		if (parent != null) return parent;

		return null;
	}

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Verification runs only with an AbstractVerifier: the inherited checks first, then the
	 * value-specification check, then the SwDataDefProps child when recursive. A null verifier and
	 * any other verifier type each add a status entry when a status object is given.
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyValueSpecification(this, status);
			// Only the owned SwDataDefProps is verified recursively. The type and the parents are
			// references, not children.
			if (recursive && getSwDataDefProps() != null)
			{
				getSwDataDefProps().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification"));
			}
		}
		else if (status != null)
		{
			status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
				verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification"));
		}
	}

	/**
	 * Renames this entity. For an array or record parent the parent's element index and this
	 * entity's name are updated together while the parent is locked. A constant parent, or no
	 * parent, falls through to the plain rename.
	 */
	@Override
	public void setShortName(String shortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// An equal name, including null to null, changes nothing, so the parent is not asked to
		// rename.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

		// While m_dbLoop is set, the parent lookups are skipped and only the local name is set.
		if (!m_dbLoop)
		{
			IEntity parent;

			parent = getArraySpecification();
			if (parent != null)
			{
				// A parent that is not the internal ArraySpecification class cannot update its
				// element index, so the rename is refused with CODE_INVALID_TYPE.
				if (!(parent instanceof ArraySpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +
					ArraySpecification.class.getSimpleName());
				// The parent is renamed first. If renameElement throws, for example on a name
				// clash, this entity keeps its old name.
				synchronized (parent)
				{
					((ArraySpecification)parent).renameElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			// The record parent is checked only when there is no array parent. If both are set,
			// the array parent handles the rename.
			parent = getRecordSpecification();
			if (parent != null)
			{
				if (!(parent instanceof RecordSpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +
					RecordSpecification.class.getSimpleName());
				synchronized (parent)
				{
					((RecordSpecification)parent).renameElement(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}

		super.setShortName(shortName);
	}

}
