package com.elveto.cmsdkCore.managers.comm;

import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.managers.comm.base.RequestBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder for MediaTag.Read
 */
public class MediaTagReadRequestBuilder extends RequestBuilder {

    private Date dateStart, dateEnd;
    private String tagName;
    /**
     * An offset of 0 and a limit of -1 mean "from the start, no limit", and they stay that way in
     * the date-range constructor.
     */
    private int offset = 0, limit = -1;
    private boolean descendingOrder;

    /**
     * By tag name pagination constructor.
     *
     * @param tagName         tag name.
     * @param offset          position from where to start.
     * @param limit           max number of items to retrieve.
     * @param descendingOrder desc if true, asc otherwise.
     */
    public MediaTagReadRequestBuilder(String tagName, int offset, int limit, boolean descendingOrder) {
        this.tagName = tagName;
        this.offset = offset;
        this.limit = limit;
        this.descendingOrder = descendingOrder;
    }

    /**
     * By tag name and date range pagination constructor.
     *
     * @param tagName         tag name.
     * @param startDate       start date.
     * @param endDate         end date.
     * @param descendingOrder desc if true, asc otherwise.
     */
    public MediaTagReadRequestBuilder(String tagName, Date startDate, Date endDate, boolean descendingOrder) {
        this.tagName = tagName;
        this.dateStart = startDate;
        this.dateEnd = endDate;
        this.descendingOrder = descendingOrder;
    }

    @Override
    public Map<Object, Object> createDescriptor() {

        Map<Object, Object> descriptor = new HashMap<>();
        descriptor.put("tag", tagName);

        // A date range takes precedence, and offset and limit are ignored when either date is set.
        if (dateStart != null || dateEnd != null) {
            if (dateStart != null) {
                descriptor.put("start_datetime", PersistentConfiguration.getInstance().buildTimeStamp(dateStart));
            }
            if (dateEnd != null) {
                descriptor.put("end_datetime", PersistentConfiguration.getInstance().buildTimeStamp(dateEnd));
            }
        } else if (offset >= 0 || limit > 0) {
            // A negative offset is raised to 0. For example, offset -5 with limit 10 sends offset
            // 0 and limit 10.
            descriptor.put("offset", Math.max(offset, 0));
            // A limit of 0 or less is left out, and the server default then applies.
            if (limit > 0) {
                descriptor.put("limit", limit);
            }
        }

        // always have order
        descriptor.put("order", descendingOrder ? "desc" : "asc");

        return descriptor;
    }

    @Override
    public String getMethod() {
        return "Read";
    }

    @Override
    public String getWsName() {
        return "MediaTag";
    }
}
