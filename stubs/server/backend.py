#!/usr/bin/env python3
"""Stand-in for the app maker's HTTP back end (shop search and categories, basket and its offer codes, favourites, orders,
store finder, offers, app configuration, device registration, sign-in, medicine names for pill reminders),
which can't be had here.

Python 3 standard library only. Answers are computed from the request and from seed.json
(products, stores, addresses, offers, loyalty and gift cards) beside this file; baskets, favourites, orders,
sign-ins, activated offers and recent searches live in memory until the process ends. Sign-in signs in whoever
is named. Orders are paid only with what this back end settles itself (loyalty points, gift cards); card,
PayPal, Klarna and Google Pay payments go to providers that are not rebuilt, so they are refused.

Start:  python3 stubs/server/backend.py [--port 8080] [--seed stubs/server/seed.json] [--fail PATH: that path answers 503]
The app's settings (src/main/assets/appconfig.json) point at http://127.0.0.1:8080; the paths
served are in ROUTES below. The store finder posts its search (a place typed in, or lat/lng) to
StoreLocator/StoreSearch_LatLng_Service_URI (/storelocator/stores).
"""
import argparse
import base64
import datetime
import itertools
import json
import math
import re
import struct
import uuid
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs, quote, unquote
try:
    from zoneinfo import ZoneInfo
    LONDON = ZoneInfo("Europe/London")
except Exception:  # no tz database: fall back to UTC
    LONDON = datetime.timezone.utc

SEED = {}
BASKETS = {}        # session id -> {"orderId": int, "items": [ {orderItemId, partNumber, quantity} ], "updated": str}
FAIL = set()        # paths that answer 503 (--fail)
SESSIONS = {}       # session id -> {"userId": str, "logonId": str or None}
USER_SESSIONS = {}  # logonId -> session id, so a user signing in again gets the same basket
ORDERS = {}         # order id -> order dict
RECENT = {}         # session id -> [search terms, newest first]
ACTIVATED = {}      # card number -> set of offer ids
DEVICES = {}        # device id -> registration body
SHIPPING = {}       # session id -> the shippingDetails (store or address) its order goes to
SAVED = {}          # user id -> the delivery and billing addresses the user added (AddAddressRequest form)
BILLING = {}        # session id -> the billing address (BillingAddress) of its order's card payment
TENDERS = {}        # session id -> the gift cards applied to its order: [{"number", "pin"}]
SPENT = {}          # loyalty card number -> points spent paying for orders
GIFT_SPENT = {}     # gift card number -> amount spent paying for orders
SUBSCRIPTIONS = []  # the marketing subscriptions taken at checkout: {"email", "signedIn", "body"}
FAVOURITES = {}     # user id -> {"externalIdentifier": str, "items": [ {giftListItemID, productId, partNumber, itemCreatedTime} ]}
IDS = itertools.count(1000001)
SESSION_HOURS = 24  # a signed-in user's WC_USERACTIVITY cookie expires this long after sign-in
DAYS = ["mon", "tue", "wed", "thu", "fri", "sat", "sun"]
# The ways to pay that the checkout offers; Klarna and Google Pay are switched off in the app's settings.
# Points (adcard) and gift cards are settled here; the card, PayPal and Klarna providers are not rebuilt (nor is
# Google Pay, which the payment options list has no row for).
PAYMENT_METHODS = [{"name": "card", "enabled": True}, {"name": "paypal", "enabled": True},
                   {"name": "klarna", "enabled": False, "errorMessage": "Klarna is not available"},
                   {"name": "adcard", "enabled": True}, {"name": "giftcard", "enabled": True}]
STANDARD_DELIVERY = 3.50  # home delivery below the free delivery threshold (Basket/deliveryStandardAmount)
FREE_DELIVERY_OVER, FREE_COLLECTION_OVER = 25, 15  # the basket's free home delivery and collection thresholds
# Delivery options (id, service name, charge, days to the first date, dates offered); standard is free above the threshold.
HOME_OPTIONS = [(1, "Standard delivery", STANDARD_DELIVERY, 3, 1), (2, "Named day delivery", 5.95, 2, 7)]
COLLECT_OPTION = (3, "Click & Collect", 0.0, 2, 5)
IMAGES = "http://127.0.0.1:8080/images/"  # the address of the images this server serves (serve_image; main sets the port)


# ---------------------------------------------------------------- helpers

def product_image(product_id):
    """The address of a product's image, which this server serves (serve_image)."""
    return IMAGES + "%s.png" % product_id


def now_iso():
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def money(amount, points=False):
    cur = SEED["currency"]
    if points:
        return {"amount": round(amount * 100), "currencyCode": "PTS", "currencySymbol": "pts"}
    return {"amount": round(amount, 2), "currencyCode": cur["code"], "currencySymbol": cur["symbol"]}


def pounds(m, points=False):
    """The amount in pounds of a money() value (points are hundredths of a pound)."""
    return m["amount"] / (100.0 if points else 1)


def price_text(value):
    return "%s%.2f" % (SEED["currency"]["symbol"], value)


def product(part):
    part = str(part).split(".")[0]
    return next((p for p in SEED["products"] if p["id"] == part or p["barcode"] == part), None)


def store(store_id):
    return next((s for s in SEED["stores"] if s["id"] == str(store_id)), None)


def haversine_miles(lat1, lng1, lat2, lng2):
    r = 3958.8
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lng2 - lng1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * r * math.asin(math.sqrt(a))


def cookie_header(req):
    """All the request's cookies: the app may send its own Cookie headers beside the cookie store's."""
    return "; ".join(req.headers.get_all("Cookie") or [])


def session_of(req):
    """The basket/session id: the basket_id cookie, else a new one (sent back as a cookie)."""
    if getattr(req, "sid", None):
        return req.sid
    cookies = dict(c.strip().split("=", 1) for c in cookie_header(req).split(";") if "=" in c)
    sid = cookies.get("basket_id")
    if not sid:
        sid = uuid.uuid4().hex
        req.new_cookie = sid
    req.sid = sid
    return sid


def basket_of(sid):
    if sid not in BASKETS:
        BASKETS[sid] = {"orderId": next(IDS), "items": [], "updated": now_iso()}
    return BASKETS[sid]


# ---------------------------------------------------------------- product search

def hit(p):
    was, (average, count) = p.get("wasPrice"), rating(p)
    pricing = {"current": {"text": price_text(p["price"]), "value": p["price"]}, "prefix": ""}
    if p.get("perUnit"):  # none in the seed: a row shows price_per only when the hit has one
        pricing["perUnit"] = p["perUnit"]
    if was:
        pricing["regular"] = {"text": price_text(was), "value": was}
        pricing["saving"] = {"text": price_text(was - p["price"]), "value": round(was - p["price"], 2)}
    return {
        "objectId": p["id"], "articleNumber": p["barcode"], "articleType": "product",
        "title": p["name"], "brand": p["brand"],
        "product": {"id": p["id"], "name": p["name"], "partNumber": p["id"] + ".P"},
        "parent": {"partNumber": p["id"] + ".P", "product": p["id"], "model": p["name"], "manufacturerModel": p["brand"]},
        "pricing": pricing, "inStock": p["stock"] > 0,
        # sold online (R.string.can_add_to_baskt_yes); whether it is in stock is inStock's
        "canAddToBasket": "yes",
        "images": {"thumbnail": product_image(p["id"]), "referenceImageURL": product_image(p["id"])},
        "iconUri": product_image(p["id"]),  # the image that the result lists show
        "reviews": {"average": average, "count": count, "rounded": round(average)},  # as its page counts them
        "attributes": {"hasPriceAdvantageDeal": False, "dropshipProduct": "false", "ProductReviewFlag": "1"},
        "variants": {"hasSizes": False, "hasColours": False, "colours": []},
        "referenceUri": "/shop/products/%s" % p["id"], "hasOtherPromotion": bool(offers_for(p)),
        "offers": [{"text": o["title"]} for o in offers_for(p)], "ad": False, "sponsored": False,
        "isSpeedyDeliverable": p["stock"] > 0, "opticians": False,
    }


def offers_for(p):
    return [o for o in SEED["offers"] if o.get("category") == p["category"]]


def facet(key, text, products):
    counts = {}
    for p in products:
        counts[p[key]] = counts.get(p[key], 0) + 1
    return {"key": key, "text": text, "type": "list",
            "elements": [{"key": k, "text": k, "count": c, "level": 0, "children": []} for k, c in sorted(counts.items())]}


def search_products(req, body):
    """POST Shop_Search_products_V2: ShopSearchRequestBase in, ShopSearchResponseV2 out."""
    query = (body.get("query") or "").strip()
    prod_req = (body.get("indices") or {}).get("products") or {}
    paging = body.get("paging") or prod_req.get("paging") or {}
    page, size = int(paging.get("index", 0)), max(1, int(paging.get("size", 20)))
    found = list(SEED["products"])
    if re.fullmatch(r"\d{8,14}", query):  # a scanned barcode
        found = [p for p in found if p["barcode"] == query]
    elif query:
        words = query.lower().split()
        found = [p for p in found if all(w in " ".join((p["name"], p["brand"], p["category"])).lower() for w in words)]
    facets = [facet("brand", "Brand", found), facet("category", "Category", found)]
    for key, values in (prod_req.get("criteria") or {}).items():
        if values and key in ("brand", "category"):
            found = [p for p in found if p[key] in values]
        elif values and key == "promotionalText":  # an offer's products (Shop all products in this offer)
            found = [p for p in found if any(o["title"] in values for o in offers_for(p))]
    sort = (prod_req.get("sortBy") or "").lower()
    if "price" in sort:  # priceHighToLow / priceLowToHigh, or price asc / desc
        found.sort(key=lambda p: p["price"], reverse="desc" in sort or "hightolow" in sort)
    elif "rating" in sort or "review" in sort or "rated" in sort:  # topRated
        found.sort(key=lambda p: -rating(p)[0])
    elif "name" in sort:
        found.sort(key=lambda p: p["name"])
    sid = session_of(req)
    recent = RECENT.setdefault(sid, [])
    if query:
        if query in recent:
            recent.remove(query)
        recent.insert(0, query)
        del recent[10:]
    words = query.lower().split()
    suggestions = sorted({n for p in SEED["products"] for n in (p["brand"], p["category"])
                          if words and n.lower().startswith(words[-1])})
    if found and query and query.lower() not in map(str.lower, suggestions):
        suggestions.insert(0, query)  # the typed term itself, as the type-ahead service suggests it
    n_sugg = int(prod_req.get("returnSuggestions") or 10)
    return {
        "products": {
            "query": query, "urls": {},
            "paging": {"page": page, "size": size, "total": len(found)},
            "hits": [hit(p) for p in found[page * size:(page + 1) * size]],
            "facets": facets,
            "suggestions": [{"text": s, "html": "<b>%s</b>" % s,
                             "suggestionCount": len(found) if s == query else sum(s in (p["brand"], p["category"]) for p in SEED["products"])}
                            for s in suggestions[:n_sugg]],
        },
        "resultSet": {"result": [{"recentSearchId": i + 1, "term": t, "rank": str(i + 1)} for i, t in enumerate(recent)],
                      "totalResultsReturned": len(recent)},
    }


def drug_type_ahead(req, body, name):
    """GET QuasaTra Pill_reminder_type_ahead_url + the typed name: the seed's medicines and vitamins whose
    name holds every typed word, as a pill reminder's type-ahead (drugTypeAheadResult.result[])."""
    words = name.lower().split()
    found = [p for p in SEED["products"] if p["category"] in ("Medicines", "Vitamins")
             and words and all(w in p["name"].lower() for w in words)]
    return ok(drugTypeAheadResult={"result": [{"drugItemID": p["id"], "drugName": p["name"], "drugType": p["category"]}
                                              for p in found]})


def product_details(req, body, item):
    """POST pdpInfo/{item number or EAN} (ProductInfoRequestModel; codeType 1 or 2 = EAN): ProductInfo,
    its actionUrl the product's address on the shop domain."""
    p = product(item)
    if not p or (body.get("codeType") in (1, 2) and p["barcode"] != item):
        return 404, {"errors": [{"errorKey": "PRODUCT_NOT_FOUND", "errorMessage": "No product %s" % item}]}
    cur = SEED["currency"]["code"]
    was = p.get("wasPrice")
    pricing = {"current": {"currency": cur, "text": price_text(p["price"]), "value": p["price"]},
               "adCardPoints": str(int(p["price"] * 4)), "perUnit": "", "netContents": "", "contentUnitCode": ""}
    if was:
        pricing["regular"] = {"currency": cur, "text": price_text(was), "value": was}
        pricing["saving"] = {"currency": cur, "text": price_text(was - p["price"])}
    image = product_image(p["id"])
    data = {"productPartNumber": p["id"], "wcsCatentryId": p["id"], "parentCatentryId": p["id"] + ".P",
            "wcsProductName": p["name"], "wcsBrand": p["brand"], "wcsBuyable": str(p["stock"] > 0).lower(),
            "wcsProductShortDescription": p["name"], "wcsProductLongDescription": "%s by %s." % (p["name"], p["brand"]),
            "keyword": p["category"], "thumbnailImage": image, "referenceImageUrl": image, "productType": "ItemBean",
            "ukQtyRestrictions": str(p.get("maxQuantity", 10)), "hasPriceAdvantageDeal": "false", "liveFlag": "true", "opticians": "false",
            "hasFreeGiftPromotion": "false", "hasBlockBusterPromotion": "false", "hasFreePriorityDeliveryDeal": "false",
            "productPromotionList": [], "productAssetLinks": [], "productLongDescriptionESpot": [], "hasProductVideo": "false",
            # every product takes reviews (the reviews service's flag, R.string.str_product_review_flag)
            "productAttributes": [{"attributeName": "ProductReviewFlag", "attributeValue": ["1"]}],
            "actionUrl": "http://%s/shop/products/%s" % (req.headers.get("Host", "127.0.0.1:8080"), p["id"])}
    return {"articleNumber": p["barcode"], "articleDescription": p["name"], "fullArticleDescription": data["wcsProductLongDescription"],
            "articleTypeCode": "ZART", "articleTypeDescription": p["category"], "parentCode": p["id"] + ".P",
            "wcsProductName": p["name"], "inStock": p["stock"] > 0, "pricingInfo": pricing,
            "hasPriceAdvantageDeal": "false", "hasFreePriorityDeliveryDeal": "false",
            "hasBlockBusterPromotion": False, "hasFreeGiftPromotion": False,
            "productPromotionList": {"productPromotions": [o["title"] for o in offers_for(p)]},
            "deliveryOptionsMarketingText": "<h6>Home delivery</h6><p>Standard delivery %s, free on orders over %s.</p>"
                                            "<h6>Order & Collect</h6><p>Free collection from a store on orders over %s.</p>"
                                            % (price_text(STANDARD_DELIVERY), price_text(FREE_DELIVERY_OVER), price_text(FREE_COLLECTION_OVER)),
            "multipleImageAssets": [{"mainImageURL": image, "thumbnailImage": image}],
            "childArticles": [{"articleNumber": p["barcode"], "productPartNumber": p["id"], "wcsCatentryId": p["id"],
                               "inStock": p["stock"] > 0, "productAttributes": []}],
            "wcs": {"ukData": data}}


# ---------------------------------------------------------------- product reviews (the reviews service's routes)

# The write form's fields: (name, type, required, label, minimum length, maximum length), in the form's order.
REVIEW_FORM = [("rating", "IntegerInput", True, "Overall rating", 0, 1),
               ("title", "TextInput", True, "Review title", 0, 50),
               ("reviewtext", "TextAreaInput", True, "Review", 20, 10000),
               ("usernickname", "TextInput", True, "Screen name", 0, 25),
               ("useremail", "TextInput", True, "Email address", 0, 255),
               ("agreedtotermsandconditions", "BooleanInput", True, "", 0, 5)]
REVIEW_SORTS = {"submissiontime": lambda r: r["submitted"], "rating": lambda r: r["rating"],
                "helpfulness": lambda r: r["helpful"] - r["unhelpful"]}


def reviews_of(product_id):
    p = product(product_id)
    return [r for r in SEED["reviews"] if p and r["product"] == p["id"]]


def rating(p):
    """A product's average rating and review count, from the seed's reviews (those written here too), as its
    page's review statistics give them."""
    stats = review_statistics(reviews_of(p["id"]))
    return stats["AverageOverallRating"], stats["TotalReviewCount"]


def review_row(r):
    return {"Id": r["id"], "ProductId": r["product"], "Rating": r["rating"], "Title": r["title"], "ReviewText": r["text"],
            "UserNickname": r["nickname"], "SubmissionTime": r["submitted"], "LastModeratedTime": r["submitted"],
            "IsRecommended": r["recommended"], "IsSyndicated": False, "BadgesOrder": [], "TotalCommentCount": 0,
            "TotalPositiveFeedbackCount": str(r["helpful"]), "TotalNegativeFeedbackCount": str(r["unhelpful"]),
            "TotalInappropriateFeedbackCount": str(r.get("reported", 0))}


def review_statistics(rows):
    counts = {v: sum(r["rating"] == v for r in rows) for v in range(5, 0, -1)}
    return {"TotalReviewCount": len(rows), "OverallRatingRange": 5,
            "AverageOverallRating": round(sum(r["rating"] for r in rows) / len(rows), 1) if rows else 0,
            "RecommendedCount": sum(bool(r["recommended"]) for r in rows), "HelpfulVoteCount": sum(r["helpful"] for r in rows),
            "RatingDistribution": [{"RatingValue": v, "Count": n} for v, n in counts.items() if n]}


def reviews_list(req, body):
    """GET pdpReviewProducts: ProductId, Offset, Limit, Sort=field:asc|desc, Filter=Rating:eq:4[,5] (each Filter narrows);
    the product's statistics come in Includes under the ProductId as asked."""
    product_id = req.query.get("ProductId", [""])[0]
    offset, limit = int(req.query.get("Offset", [0])[0]), int(req.query.get("Limit", [8])[0])
    rows = reviews_of(product_id)
    for f in req.query.get("Filter", []):
        field, _, values = f.split(":", 2)
        if field.lower() == "rating":
            rows = [r for r in rows if str(r["rating"]) in values.split(",")]
        elif field.lower().startswith("contextdatavalue_"):  # the reviewer's answers (age, gender...), where given
            rows = [r for r in rows if r.get("context", {}).get(field.split("_", 1)[1]) in values.split(",")]
    field, _, order = (req.query.get("Sort", ["submissiontime:desc"])[0]).lower().partition(":")
    rows = sorted(rows, key=REVIEW_SORTS.get(field, REVIEW_SORTS["submissiontime"]), reverse=order != "asc")
    p = product(product_id)
    name, image = (p["name"], product_image(p["id"])) if p else ("", "")
    return {"HasErrors": False, "Errors": [], "Offset": offset, "Limit": limit, "TotalResults": len(rows),
            "Results": [review_row(r) for r in rows[offset:offset + limit]],
            "Includes": {"Products": {product_id: {"Name": name, "ImageUrl": image,
                                                   "ReviewStatistics": review_statistics(reviews_of(product_id))}}}}


def review_form(req, body):
    """GET pdpGetSubmitReview: the write form's fields in order."""
    fields = {name: {"Id": name, "Type": kind, "Required": required, "Label": label, "Value": "", "Default": "",
                     "MinLength": str(low), "MaxLength": str(high), "Options": []}
              for name, kind, required, label, low, high in REVIEW_FORM}
    return {"HasErrors": False, "Errors": [], "Data": {"FieldsOrder": [f[0] for f in REVIEW_FORM], "Fields": fields}}


def review_submit(req, body):
    """POST pdpPostSubmitReview: the form's values, checked as the form states (and one review per e-mail a product)."""
    product_id = req.query.get("ProductId", [""])[0]
    p = product(product_id)
    errors = {}
    for name, kind, required, label, low, high in REVIEW_FORM:
        value = body.get(name)
        if kind == "IntegerInput":
            ok_value = isinstance(value, int) and 1 <= value <= 5
        elif kind == "BooleanInput":
            ok_value = value is True or not required
        else:
            text = (value or "").strip()
            ok_value = (text or not required) and len(text) <= high and (not text or len(text) >= low)
            if name == "useremail":
                ok_value = re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", text)
        if not ok_value:
            errors[name] = {"Field": name, "Code": "ERROR_FORM_INVALID", "Message": "%s is not valid" % (label or name)}
    if p and not errors and any(r.get("email") == body["useremail"].strip().lower() for r in reviews_of(p["id"])):
        errors["useremail"] = {"Field": "useremail", "Code": "ERROR_DUPLICATE_SUBMISSION", "Message": "Already reviewed"}
    if not p or errors:
        return {"HasErrors": True, "SubmissionId": "", "Locale": "en_GB", "Errors": [] if p else [{"Code": "ERROR_PARAM_INVALID_PRODUCT_ID"}],
                "FormErrors": {"FieldErrors": errors}}
    review = {"id": "R-%d" % next(IDS), "product": p["id"], "rating": body["rating"], "title": body["title"].strip(),
              "text": body["reviewtext"].strip(), "nickname": body["usernickname"].strip(), "submitted": now_iso(),
              "helpful": 0, "unhelpful": 0, "recommended": body["rating"] >= 4, "email": body["useremail"].strip().lower()}
    SEED["reviews"].insert(0, review)
    return {"HasErrors": False, "Errors": [], "SubmissionId": review["id"], "TypicalHoursToPost": 0, "Locale": "en_GB",
            "Review": {"Id": review["id"], "Rating": review["rating"], "Title": review["title"], "ReviewText": review["text"],
                       "SubmissionTime": review["submitted"]}}


def review_feedback(req, body):
    """POST pdpSubmitFeedback: a helpfulness vote (Positive / Negative) or an inappropriate report on a review."""
    review = next((r for r in SEED["reviews"] if r["id"] == body.get("ContentId")), None)
    if not review or body.get("ContentType") != "review":
        return {"HasErrors": True, "Errors": [{"Code": "ERROR_PARAM_INVALID_CONTENT_ID", "Message": "No review %s" % body.get("ContentId")}]}
    if body.get("FeedbackType") == "inappropriate":
        review["reported"] = review.get("reported", 0) + 1
    elif body.get("Vote") in ("Positive", "Negative"):
        key = "helpful" if body["Vote"] == "Positive" else "unhelpful"
        review[key] += 1
    else:
        return {"HasErrors": True, "Errors": [{"Code": "ERROR_PARAM_INVALID_VOTE", "Message": "Vote %s" % body.get("Vote")}]}
    return {"HasErrors": False, "Errors": [], "Feedback": {"Helpfulness": {"Vote": body.get("Vote")}},
            "Results": [review_row(review)], "TotalResults": 1}


# ---------------------------------------------------------------- basket

def change_item(sid, part, quantity, add):
    """Adds to, sets or (quantity 0) removes a line; returns a message when stock or a limit cuts it."""
    b = basket_of(sid)
    p = product(part)
    if not p:
        return {"messageCode": "2", "messageText": "Product %s not found" % part}
    line = next((i for i in b["items"] if i["partNumber"] == p["id"]), None)
    qty = (line["quantity"] if line and add else 0) + int(quantity)
    max_qty = p.get("maxQuantity", 10)
    limit = min(p["stock"], max_qty)
    msg = None
    # Codes as the app reads them (Integer.parseInt): 1 the per-product maximum, 2 out of stock,
    # 4 only part of the quantity in stock.
    if qty > limit:
        if p["stock"] <= 0:
            msg = {"messageCode": "2", "messageText": "%s is out of stock" % p["name"]}
        elif max_qty <= p["stock"]:
            msg = {"messageCode": "1", "messageText": "No more than %d of %s can be bought" % (limit, p["name"])}
        else:
            msg = {"messageCode": "4", "messageText": "Only %d of %s are in stock" % (limit, p["name"])}
        qty = limit
    if qty <= 0:
        b["items"] = [i for i in b["items"] if i is not line]
    elif line:
        line["quantity"] = qty
    else:
        b["items"].append({"orderItemId": next(IDS), "partNumber": p["id"], "quantity": qty})
    b["updated"] = now_iso()
    return msg


def totals(b):
    sub = sum(product(i["partNumber"])["price"] * i["quantity"] for i in b["items"])
    was = sum((product(i["partNumber"]).get("wasPrice") or product(i["partNumber"])["price"]) * i["quantity"] for i in b["items"])
    count = sum(i["quantity"] for i in b["items"])
    return sub, was - sub, count


def sub_categories(req, body, category_id):
    """GET Sub_Category_Url + {categoryId} + Sub_Category_End_Point: ShopCategoryModel; the root (no id) lists the seed's
    categories, a category its brands (the leaves, whose product list is searched by the path of both)."""
    brands = lambda c: sorted({p["brand"] for p in SEED["products"] if p["category"] == c})
    if category_id:
        rows = [{"categoryDesc": b, "categoryName": b, "categoryURL": "/%s/%s" % (category_id, b), "childCategoryCnt": 0,
                 "uniqueID": b} for b in brands(category_id)]
    else:
        rows = [{"categoryDesc": c, "categoryName": c, "categoryURL": "/" + c, "childCategoryCnt": len(brands(c)),
                 "uniqueID": c} for c in sorted({p["category"] for p in SEED["products"]})]
    return ok(resultSize=str(len(rows)), categoryList=rows)


def shop_basket_response(sid, messages, details_when_empty=True):
    """BasketResponse: the basket notification summary (none for an emptied basket where details_when_empty is off:
    the lists' Remove reads a reply without details as the empty basket, badge 0)."""
    b = basket_of(sid)
    sub, _, count = totals(b)
    if not b["items"] and not details_when_empty:
        return {"lastUpdateDate": b["updated"], "messages": [m for m in messages if m], "sflItems": []}
    return {"basketNotificationDetails": {
                "checkoutURL": "/checkout", "orderId": b["orderId"], "thresholdBasketCount": 50,
                "orderItems": [{"partNumber": i["partNumber"], "quantity": i["quantity"]} for i in b["items"]],
                "totalItemCount": count, "totalPrice": money(sub), "totalAdjustedPrice": money(sub)},
            "lastUpdateDate": b["updated"], "messages": [m for m in messages if m], "sflItems": []}


def basket_add(req, body):
    """POST Add_to_Bag: BasketRequest (orderItems) in, BasketResponse out. An originalOrderItem without orderItems
    is a list row's Remove (ShopUtils.addOriginalItemToBasket, its quantity down to 0): that line is set to its
    quantity, none (0) taking it out of the basket."""
    sid = session_of(req)
    items, original = body.get("orderItems") or [], body.get("originalOrderItem")
    if original and not items:
        msg = change_item(sid, original.get("partNumber", ""), original.get("quantity") or 0, False)
        return shop_basket_response(sid, [msg], details_when_empty=False)
    return shop_basket_response(sid, [change_item(sid, i["partNumber"], i.get("quantity", 1), True) for i in items])


def basket_update(req, body):
    """PUT Update_to_Bag: BasketUpdateRequest (orderItem, quantity 0 removes) in, BasketResponse out."""
    sid = session_of(req)
    item = body.get("orderItem") or {}
    return shop_basket_response(sid, [change_item(sid, item.get("partNumber", ""), item.get("quantity", 0), False)])


def basket_delete(req, body, item_id):
    """DELETE Delete_from_Bag/{orderItemId or partNumber}: removes the line, BasketResponse out."""
    sid = session_of(req)
    b = basket_of(sid)
    before = len(b["items"])
    b["items"] = [i for i in b["items"] if str(i["orderItemId"]) != item_id and i["partNumber"] != item_id.split(".")[0]]
    b["updated"] = now_iso()
    msg = None if len(b["items"]) < before else {"messageCode": "ITEM_NOT_FOUND", "messageText": "No basket line %s" % item_id}
    return shop_basket_response(sid, [msg])


def basket_count(req, body):
    """GET Basket_Count: LiteWeightBasketResponse."""
    return {"itemCount": totals(basket_of(session_of(req)))[2]}


def native_basket(req, body, messages=()):
    """GET nativeBasket / basketPointsURL / nativeBasketCheckout: BasketItemsResponse."""
    sid = session_of(req)
    b = basket_of(sid)
    pts = req.query.get("currencyCode", [""])[0] == "PTS"
    sub, saving, count = totals(b)
    lines = []
    for i in b["items"]:
        p = product(i["partNumber"])
        line_sub = p["price"] * i["quantity"]
        line_save = ((p.get("wasPrice") or p["price"]) - p["price"]) * i["quantity"]
        lines.append({
            "orderItemId": i["orderItemId"], "partNumber": p["id"], "parentPartNumber": p["id"] + ".P",
            "quantity": i["quantity"], "lastUpdateDate": b["updated"],
            "unitPrice": money(p.get("wasPrice") or p["price"], pts), "unitDiscountedPrice": money(p["price"], pts),
            "subTotal": money(line_sub + line_save, pts), "discountedSubTotal": money(line_sub, pts),
            "savings": money(line_save, pts) if line_save else None, "isSingleSku": True, "isBundle": False, "isFreeGift": False,
            "isPMED": p["category"] == "Medicines", "isVatExempt": False,
            "productLineInformationMessages": line_messages(p),
            # the line's offers are offered, not applied: the stand-in prices no promotion
            "orderItemLevelAppliedPromotions": [], "orderItemLevelApplicablePromotions": [
                {"code": o["id"], "description": o["title"], "type": "ItemLevel", "displayLevel": "OrderItem",
                 "amount": money(0, pts), "expiryDate": o["expiry"].replace("-", ""), "numberOfUsesLeft": 1,
                 "promotionURL": "/shop/offers/%s" % o["id"]} for o in offers_for(p)],
            "item": {"partNumber": p["id"], "parentPartNumber": p["id"] + ".P", "name": p["name"], "parentName": p["name"],
                     "brand": p["brand"],
                     "imageUrl": product_image(p["id"]), "displayUrl": "/shop/products/%s" % p["id"],
                     "buyable": p["stock"] > 0, "isSingleSKU": True, "productType": "ItemBean",
                     "shortDescription": p["name"], "parentCategoryID": p["category"],
                     "inventory": {"partNumber": p["id"], "currentStockLevel": p["stock"], "lowStockThreshold": 5,
                                   "maxQuantityAllowed": p.get("maxQuantity", 10)}}})
    card = linked_card(sid)
    details = {
        "orderId": b["orderId"], "orderItems": lines, "totalItemCount": count, "lastUpdateDate": b["updated"],
        "totalPrice": money(sub + saving, pts), "totalAdjustedPrice": money(sub, pts),
        "totalSavingsAmount": money(saving, pts),
        "totalSavingsPrices": [{"label": "Savings", "priceType": "SAVINGS", "price": money(saving, pts)}] if saving else [],
        "thresholdBasketCount": 50, "basketExpiryDays": 30, "loyaltyPointsEarned": int(sub * 4),
        "freeStandardDeliveryThreshold": money(FREE_DELIVERY_OVER), "freeStoreCollectionThreshold": money(FREE_COLLECTION_OVER),
        "totalPriceAdvantageSavings": money(0), "isKlarnaEligible": False, "orderLevelAppliedPromotions": [],
        "checkoutURL": "/checkout", "jsessionID": sid,
        "loyaltyCard": {"linkedToRegisteredUser": bool(SESSIONS.get(sid, {}).get("logonId")),
                        "elsaRoPoints": card_points(card["number"]) if card else 0, "pointsToCurrencyConversionRate": 100},
    }
    offer_code_saving(b, details, lines, pts)
    return {"basketDetails": details, "messages": [dict(m, messageCloseEnabled=True, messagePlacement="Basket",
                                                        messageType=MESSAGE_TYPES.get(m["messageCode"], "Info"))
                                                   for m in messages if m]}


MESSAGE_TYPES = {"1": "Warning", "2": "Error", "4": "Warning"}  # change_item's message codes as the basket shows them


def line_messages(p):
    """A basket line's own messages: a pharmacy medicine's delivery rule."""
    if p["category"] != "Medicines":
        return []
    return [{"messageCode": "ITEM_PROOF_DELIVERY_REQUIRED", "messageType": "Info",
             "messageText": "Pharmacy medicines are delivered only to the card holder's address"}]


def basket_recommended(req, body):
    """POST basketRecommendedURL (BasketItemDetailsRequest): other products, those of the basket's categories first."""
    held = [product(i.get("partNumber")) for i in body.get("itemDetails") or []]
    cats = {p["category"] for p in held if p}
    others = [(p, rating(p)) for p in SEED["products"] if p not in held and p["stock"] > 0]
    others.sort(key=lambda o: (o[0]["category"] not in cats, -o[1][0]))
    return {"recommendations": {"recommendedProducts": [{
        "id": p["id"], "name": p["name"], "brand": p["brand"], "currencyCode": SEED["currency"]["code"],
        "priceCents": int(round((p.get("wasPrice") or p["price"]) * 100)), "salePriceCents": int(round(p["price"] * 100)),
        "rating": average, "numReviews": count, "imageURL": product_image(p["id"]),
        "productURL": "/shop/products/%s" % p["id"], "isRecommendable": True, "placement": "basket_page_recommended",
        "attributes": {"CatentryId": [p["id"]], "ProductSKU": [p["id"]], "UnitPrice": [price_text(p["price"]) + " each"]},
    } for p, (average, count) in others[:5]]}}


def native_update(req, body):
    """PUT/DELETE/PATCH basketUpdateItemURL with a BasketUpdateRequest: BasketItemsResponse."""
    sid = session_of(req)
    item = body.get("orderItem") or body
    qty = 0 if req.command == "DELETE" else item.get("quantity", 0)
    return native_basket(req, body, [change_item(sid, item.get("partNumber", ""), qty, False)])


def native_delete(req, body, item_id):
    """DELETE basketDeleteItemURL/{orderItemId}: BasketItemsResponse."""
    basket_delete(req, body, item_id)
    return native_basket(req, body)


def basket_sync(req, body):
    """POST Basket/BasketSyncMx (signed-in users): BasketSyncMxResponse; nothing to merge here."""
    return {}


# ---------------------------------------------------------------- offer codes

def offer_code(code):
    return next((c for c in SEED.get("offerCodes", []) if c["code"] == code), None)


def code_lines(c, b):
    """The basket lines that an offer code takes money off: those of its brand, or (an order's code) none."""
    return [i for i in b["items"] if c.get("brand") and product(i["partNumber"])["brand"] == c["brand"]]


def code_refused(kind, detail):
    """The basket service's error body (OfferCodeErrorResponse), whose detail the basket shows."""
    return 400, {"status": 400, "type": kind, "title": "Offer code not applied", "detail": detail}


def uniqodo_lookup(req, body, code):
    """GET Basket/uniqodoApi (the code in its %s): the unique-code validator. A seeded unique code
    (uniqueCodes) not yet redeemed answers its data, whose code is the offer code that the basket applies;
    a redeemed one or an unknown code with a unique code's prefix (Basket/uniqodoCodeStarts, UQ) an error
    that the basket shows; any other code is no unique code: a 204 entry whose reference is the code as
    typed, which the basket then applies itself."""
    u = next((u for u in SEED.get("uniqueCodes", []) if u["code"] == code), None)
    if u and u.get("redeemed"):
        return {"result": "error", "errors": [{"code": 410, "message": "The offer code \"%s\" has already been used." % code}]}
    if u:
        c = offer_code(u["offerCode"])
        return {"result": "success", "data": {
            "id": SEED["uniqueCodes"].index(u) + 1, "code": c["code"], "code_url": "", "offer_id": 1, "merchant_id": 1,
            "distributor_id": 1, "discount_type": "percentage" if c.get("percentOff") else "amount",
            "discount_amount": c.get("percentOff") or c.get("amountOff") or 0, "validated_at": now_iso(),
            "locked_until": now_iso(), "val_key": uuid.uuid5(uuid.NAMESPACE_OID, code).hex}}
    if code.startswith("UQ"):
        return {"result": "error", "errors": [{"code": 404, "message": "The offer code \"%s\" is not recognised." % code}]}
    return {"result": "not_unique", "errors": [{"code": 204, "reference": code, "message": ""}]}


def apply_offer_code(req, body, order_id, code):
    """POST (apply) / DELETE (remove) Shop_domain_url + Basket/orderId + {orderId} + Basket/mediacode + {code}:
    the basket (BasketItemsResponse) with the code applied or taken off. A code the seed doesn't hold, one
    used up (usesLeft 0) or one for products that the basket doesn't hold is refused with its message."""
    sid = owner_of(order_id)
    if not sid:
        return 404, {"status": 404, "type": "ORDER_NOT_FOUND", "title": "Basket not found", "detail": order_id}
    req.sid = sid
    b = basket_of(sid)
    if req.command == "DELETE":
        b.pop("offerCode", None)
        return native_basket(req, body)
    c = offer_code(code)
    if not c:
        return code_refused("PROMOTION_CODE_INVALID", "The offer code \"%s\" is not recognised. Please check it and try again." % code)
    if c.get("usesLeft", 1) <= 0:
        return code_refused("PROMOTION_CODE_USED", "The offer code \"%s\" has already been used." % code)
    if c.get("brand") and not code_lines(c, b):
        return code_refused("PROMOTION_CODE_NOT_APPLICABLE",
                            "The offer code \"%s\" is for %s products, and your basket has none." % (code, c["brand"]))
    b["offerCode"] = code
    return native_basket(req, body)


def offer_code_saving(b, details, lines, pts):
    """Puts the basket's applied offer code (a MediaCode promotion, a PriceDiscount as a was-price saving is: the
    order's offers list sorts by subType) into the basket answer: a brand's code on
    its lines (orderItemLevelAppliedPromotions, the line's price and saving), an order's code in
    orderLevelAppliedPromotions; its saving in the totals (a "promocode" saving). A code that no line
    takes any more (the lines removed) is dropped."""
    c = offer_code(b.get("offerCode"))
    if not c:
        return
    promo = {"code": c["code"], "description": c["description"], "type": "MediaCode", "subType": "PriceDiscount",
             "expiryDate": c["expiry"].replace("-", ""), "numberOfUsesLeft": c.get("usesLeft", 1),
             "promotionURL": "/shop/offers/%s" % c["code"]}
    saving = 0.0
    if c.get("brand"):
        held = {i["orderItemId"] for i in code_lines(c, b)}
        for line in lines:
            if line["orderItemId"] in held:
                p = product(line["partNumber"])
                off = min(c.get("amountOff", 0) * line["quantity"], p["price"] * line["quantity"])
                saving += off
                line["orderItemLevelAppliedPromotions"].append(dict(promo, displayLevel="OrderItem", amount=money(off, pts)))
                line["discountedSubTotal"] = money(p["price"] * line["quantity"] - off, pts)
                line["savings"] = money(((p.get("wasPrice") or p["price"]) - p["price"]) * line["quantity"] + off, pts)
        if not held:
            b.pop("offerCode", None)
            return
    else:
        sub = pounds(details["totalAdjustedPrice"], pts)
        saving = min(sub, sub * c.get("percentOff", 0) / 100.0 + c.get("amountOff", 0))
        details["orderLevelAppliedPromotions"].append(dict(promo, displayLevel="Order", amount=money(saving, pts)))
    saving = round(saving, 2)
    before = pounds(details["totalSavingsAmount"], pts)
    details["totalAdjustedPrice"] = money(pounds(details["totalAdjustedPrice"], pts) - saving, pts)
    details["totalSavingsAmount"] = money(before + saving, pts)
    details["totalSavingsPrices"].append({"label": "Offer code %s" % c["code"], "priceType": "promocode",
                                          "price": money(saving, pts)})
    details["loyaltyPointsEarned"] = int(pounds(details["totalAdjustedPrice"], pts) * 4)  # points on what is paid


# ---------------------------------------------------------------- orders

def linked_card(sid):
    """The loyalty card held by the session's signed-in user (seed "holder"), or None."""
    user = SESSIONS.get(sid, {}).get("logonId")
    return next((c for c in SEED.get("cards", []) if user and c.get("holder") == user), None)


def card_points(number):
    """A card's points: the seed's balance, plus those its orders earned, less those spent paying."""
    held = held_card(number) or {}
    earned = sum(o["loyaltyPointsEarned"] for o in ORDERS.values() if o.get("card") == number)
    return held.get("points", 0) + earned - SPENT.get(number, 0)


def gift_card(number):
    return next((g for g in SEED.get("giftCards", []) if g["number"] == number), None)


def gift_balance(number):
    return round(gift_card(number)["balance"] - GIFT_SPENT.get(number, 0), 2)


def delivery_dates(first, count, chosen):
    today = datetime.date.today()
    days = [today + datetime.timedelta(days=first + i) for i in range(count)]
    return [{"deliveryDate": d.isoformat(), "dayOfWeek": d.strftime("%A"), "dateOfTheMonth": d.strftime("%d"),
             "month": d.strftime("%B"), "validDate": True, "selectedDate": d.isoformat() == chosen} for d in days]


def delivery_charge(option, subtotal, threshold):
    return 0.0 if option[0] == 1 and subtotal >= threshold else option[2]


def delivery_options(ship, subtotal, threshold):
    """DeliveryOptions of an order: home delivery's options for an address, collection for a store."""
    if not ship:
        return {"deliveryOptions": [], "isPreSelected": False}
    options = [COLLECT_OPTION] if ship["isCFS"] else HOME_OPTIONS
    chosen = ship.get("deliveryId") if ship.get("deliveryId") in [o[0] for o in options] else options[0][0]
    return {"isPreSelected": True, "deliveryOptions": [
        {"deliveryId": o[0], "serviceName": o[1], "deliveryCharge": money(delivery_charge(o, subtotal, threshold)),
         "isSelected": o[0] == chosen, "cutOffMessage": "Collect from" if ship["isCFS"] else "Order by 8pm",
         "deliveryDates": delivery_dates(o[3], o[4], ship.get("deliveryDate") if o[0] == chosen else None), "orderItems": []}
        for o in options]}


def tenders(sid, total):
    """The gift cards applied to the order, each paying what it can of what is left (MultiTenderPaymentDetails)."""
    left, rows = total, []
    for i, t in enumerate(TENDERS.get(sid, [])):
        pay = round(min(gift_balance(t["number"]), left), 2)
        left = round(left - pay, 2)
        rows.append({"paymentType": "GIFTCARD", "paymentProvider": "Savvy", "paymentReference": i + 1, "bankDecision": 0,
                     "giftCardDetails": {"cardNumber": t["number"], "paymentAmount": money(pay),
                                         "balanceRemaining": money(gift_balance(t["number"]) - pay)}})
    return rows, left


def order_view(req, sid, status, messages=()):
    """CheckoutInitialiseResponse built from the session's basket (its orderDetails are the basket totals):
    the chosen delivery option's charge, the gift cards applied and what is left to pay, and the signed-in
    user's loyalty card with its points. ?currencyCode=PTS gives the amounts in points."""
    d = native_basket(req, {})["basketDetails"]
    user = SESSIONS.get(sid, {})
    details = {k: d[k] for k in ("orderId", "orderItems", "totalItemCount", "lastUpdateDate", "totalPrice",
                                 "totalAdjustedPrice", "totalSavingsAmount", "totalSavingsPrices",
                                 "totalPriceAdvantageSavings", "loyaltyPointsEarned", "orderLevelAppliedPromotions")}
    ship = SHIPPING.get(sid)
    pts = req.query.get("currencyCode", [""])[0] == "PTS"
    # The goods as the basket prices them, an applied offer code's saving taken off (in pounds, also when in points).
    subtotal, threshold = round(pounds(d["totalAdjustedPrice"], pts), 2), FREE_DELIVERY_OVER
    options = delivery_options(ship, subtotal, threshold)
    chosen = next((o for o in options["deliveryOptions"] if o["isSelected"]), None)
    charge = chosen["deliveryCharge"]["amount"] if chosen else 0
    total = round(subtotal + charge, 2)
    paid, outstanding = tenders(sid, total)
    if ship:
        dates = chosen["deliveryDates"]
        ship = dict(ship, shippingAmount=money(charge),
                    requestedShipDate=next((x for x in dates if x["selectedDate"]), dates[0])["deliveryDate"],
                    shippingMethod=ship["shippingMethod"] if ship["isCFS"] else chosen["serviceName"].split(" delivery")[0])
    card = linked_card(sid)
    details.update({"orderStatus": status, "grandTotal": money(total, pts), "outstandingOrderAmount": money(outstanding, pts),
                    "shippingDetails": ship, "taxApplied": money(0), "userId": user.get("userId", "guest-" + sid[:8]),
                    "userType": "R" if user.get("logonId") else "G",
                    "defaultDeliveryMode": "STORE" if ship and ship["isCFS"] else "STANDARD",
                    "isGCAdded": bool(paid), "isFullyPaidInGC": bool(paid) and outstanding == 0, "isGiftCardApplicable": True,
                    "isPayWithPointsApplicable": bool(card), "hasPreviouslyPaidByCard": False, "multiTenderPaymentDetails": paid,
                    # Billing goes to the shipping address (sameShippingAndBillingAddress), so the postcodes are 0 miles apart.
                    "distanceBetweenPostCodes": 0,
                    "loyaltyCard": {"loyaltyCardNumber": card["number"] if card else "", "linkedToRegisteredUser": bool(card),
                                    "elsaRoPoints": card_points(card["number"]) if card else 0, "earnOnly": False,
                                    "pointsToCurrencyConversionRate": 100,
                                    "pointsAwardedBase": d["loyaltyPointsEarned"], "pointsAwardedBonus": 0}})
    if sid in BILLING:
        details["billingDetails"] = {"address": BILLING[sid]}
    return {"orderDetails": details, "deliveryOptions": options, "availablePaymentMethods": PAYMENT_METHODS,
            "messages": [m for m in messages if m], "paymentDetails": {"time": now_iso()}, "martechConsentSwitch": True,
            "prepareAndLockFeatureEnabled": False, "synthetixSwitch": False}


def checkout_initialise(req, body):
    """GET checkoutInitialise: the session's basket as its pending order (CheckoutInitialiseResponse)."""
    return order_view(req, session_of(req), "P")


def consent_wording(req, body):
    """GET consentWording: the marketing consent's wording beside the checkout's tick box (ConsentMessageCallback
    reads "wording")."""
    return {"wording": SEED["consentWording"]}


def consent_subscription(req, body, kind):
    """POST consentGuestSubscription (a guest's e-mail, signupChannelValue) or consentLoggedInSubscription (the
    signed-in user that the x-auth-token names, with the consent answers): keeps and logs the subscription.
    GET lists those of its kind kept."""
    if req.command == "GET":
        return {"subscriptions": [s for s in SUBSCRIPTIONS if s["signedIn"] == (kind == "LoggedIn")]}
    email = body.get("signupChannelValue") if kind == "Guest" else jwt_user(req.headers.get("x-auth-token"))
    if not email:
        return 400, {"status": 400, "detail": "No e-mail or sign-in to subscribe"}
    SUBSCRIPTIONS.append({"email": email, "signedIn": kind == "LoggedIn", "body": body})
    print("marketing subscription: %s (%s)" % (email, "signed in" if kind == "LoggedIn" else "guest"), flush=True)
    return {"status": "SUBSCRIBED"}


def store_model(s, dist):
    """A store as the checkout's StoreLocatorResponse lists it (StoreModel), dist miles away."""
    hours = [{"day": d, "openTime": h.split("-")[0] if h != "closed" else "", "closeTime": h.split("-")[-1] if h != "closed" else ""}
             for d, h in s["hours"].items()]
    return {"Location": {"id": int(s["id"]), "displayname": s["name"], "contactDetails": {"phoneNumber": s["phone"]},
                         "operationalHours": hours,
                         "Address": {"street": s["address"], "building": "", "town": s["town"], "county": s["county"],
                                     "postcode": s["postcode"], "type": "STORE", "isValid": True,
                                     "gridLocation": {"latitude": s["lat"], "longitude": s["lng"]}}},
            "distance": round(dist, 1)}


def checkout_store_locator(req, body):
    """GET checkoutStoreLocator?radius&size&latitude&longitude: the Click & Collect stores within
    the radius (miles), nearest first (StoreLocatorResponse)."""
    q = req.query
    try:
        lat, lng = float(q["latitude"][0]), float(q["longitude"][0])
    except (KeyError, ValueError):
        return 400, {"status": 400, "type": "INVALID_LOCATION", "detail": "latitude and longitude are needed"}
    radius, size = float(q.get("radius", ["50"])[0]), int(q.get("size", ["10"])[0])
    return {"latitude": lat, "longitude": lng, "results": [store_model(s, d) for d, s in nearest(lat, lng, radius, size)]}


def add_order_address(req, body):
    """POST orderAddress (?id=<orderId>&currencyCode): AddAddressRequest, the store (bootsStoreId)
    or the address the order goes to, with the contact details; or its card's billing address (the
    address's type BILLING, or billing not the same as shipping), kept beside the delivery address.
    Answers the order's checkout view."""
    order_id = req.query.get("id", [""])[0]
    sid = owner_of(order_id)
    if not sid:
        return 404, {"status": 404, "type": "ORDER_NOT_FOUND", "detail": order_id}
    address, contact = body.get("address") or {}, body.get("contactDetails") or {}
    s = store(body.get("bootsStoreId")) if body.get("bootsStoreId") else None
    if s:
        address = {"street": s["address"], "town": s["town"], "county": s["county"], "postcode": s["postcode"],
                   "isValid": True, "countryCode": "GB", "type": "STORE"}
    elif not (address.get("street") and address.get("postcode")):
        return 400, {"status": 400, "type": "ADDRESS_INVALID", "detail": "A street and postcode are needed"}
    same = body.get("sameShippingAndBillingAddress")
    billing = not s and (same is False or address.get("type") == "BILLING" and same is not True)
    user = SESSIONS.get(sid, {})
    saved = SAVED.setdefault(user["userId"], []) if user.get("logonId") and not s else []
    old = next((a for a in saved if a["addressId"] == body.get("addressId") or
                (a["address"].get("street"), a["address"].get("postcode")) == (address.get("street"), address.get("postcode"))), None)
    address_id = old["addressId"] if old else str(next(IDS))
    if user.get("logonId") and not s:  # a signed-in user's delivery or billing address is kept for their next orders
        saved[:] = [a for a in saved if a is not old] + [dict(body, addressId=address_id, address=dict(
            address, type=old["address"].get("type") if old else address.get("type") or "DELIVERY"))]
    if billing:
        BILLING[sid] = {"addressId": address_id, "addressNickname": body.get("nickName"), "address": dict(address, type="BILLING"),
                        "name": contact.get("name"), "contact": contact.get("contact") or {}}
        print("order %s: billing address %s, %s %s" % (order_id, ", ".join(
            x for x in (address.get("building"), address.get("street"), address.get("town"), address.get("postcode")) if x),
            (contact.get("name") or {}).get("first") or "", (contact.get("name") or {}).get("last") or ""), flush=True)
        req.sid = sid
        return order_view(req, sid, "P")
    SHIPPING[sid] = {"isCFS": bool(s), "shippingMethod": "CLICK&COLLECT" if s else "STANDARD", "bootsStoreId": int(s["id"]) if s else None,
                     "shippingContactDetails": {"addressId": address_id, "addressNickname": s["name"] if s else body.get("nickName"),
                                                "address": dict(address, type="STORE" if s else
                                                                "DELIVERY" if address.get("type") in (None, "", "BILLING") else address["type"]),
                                                "contact": contact.get("contact") or contact, "name": contact.get("name")}}
    req.sid = sid
    return order_view(req, sid, "P")


ISO3 = {"GBR": "GB", "IRL": "IE"}


def address_line(a):
    return ", ".join(x for x in (a["sub"], a["name"], (a["number"] + " " + a["street"]).strip()) if x)


def address_search(req, body):
    """GET searchAddress + searchAddressEndpoint (?key&countries&countryName&text&limit): the seed's
    addresses in that country whose postcode starts with the text, or that hold each of its words. A
    street with several matches is one group row (its Id is the container that refine lists), a
    single match an Address row (its Id goes to retrieve)."""
    q = req.query
    text = q.get("text", [""])[0].strip().lower()
    country = ISO3.get(q.get("countries", ["GBR"])[0].upper(), q.get("countries", ["GB"])[0].upper())
    def matches(a):
        words = " ".join((address_line(a), a["city"], a["postcode"])).lower()
        return a["postcode"].lower().replace(" ", "").startswith(text.replace(" ", "")) or all(w in words for w in text.split())
    found = [a for a in SEED.get("addresses", []) if a["country"] == country and text and matches(a)]
    groups = {}
    for a in found:
        groups.setdefault((a["street"], a["postcode"]), []).append(a)
    rows = [address_row(g[0]) if len(g) == 1 else
            {"Id": "%s|%s" % k, "Type": "Street", "Text": "%s, %s" % (k[0], g[0]["city"]),
             "Description": "%s - %d Addresses" % (k[1], len(g))} for k, g in groups.items()]
    # Nothing found: a 404 without a body, which the app's search reads as no address (no_search_address_list, manual entry).
    return {"Items": rows[:int(q.get("limit", ["10"])[0] or 10)], "status": 200} if rows else (404, b"")


def address_row(a):
    return {"Id": a["id"], "Type": "Address", "Text": address_line(a), "Description": "%s, %s" % (a["city"], a["postcode"])}


def address_refine(req, body):
    """GET getRefineAddressDirect + its endpoint (?key&countryName&text&container&limit): the
    addresses of a group row."""
    street, _, postcode = req.query.get("container", [""])[0].partition("|")
    rows = [address_row(a) for a in SEED.get("addresses", []) if a["street"] == street and a["postcode"] == postcode]
    return {"Items": rows, "status": 200 if rows else 404, "detail": "" if rows else "No addresses in that group"}


def address_retrieve(req, body):
    """GET getAddressDirect + its endpoint (?key&id): the whole address of an Address row."""
    a = next((a for a in SEED.get("addresses", []) if a["id"] == req.query.get("id", [""])[0]), None)
    if not a:
        return {"Items": [], "status": 404, "detail": "No such address"}
    return {"Items": [{"Id": a["id"], "BuildingNumber": a["number"], "SubBuilding": a["sub"], "BuildingName": a["name"],
                       "Street": a["street"], "City": a["city"], "Province": a["county"], "PostalCode": a["postcode"],
                       "CountryIso2": a["country"]}]}


def saved_addresses(req, body):
    """GET orderAddress?id=<orderId>: the delivery addresses that the order's signed-in user added (SavedAddressResponse)."""
    sid = owner_of(req.query.get("id", [""])[0])
    user = SESSIONS.get(sid, {}) if sid else {}
    if not user.get("logonId"):
        return 401, {"status": 401, "type": "_ERR_USER_NOT_LOGGED_IN", "detail": "Sign in to see saved addresses"}
    # The app sends the name as contactDetails.name; its saved-address list and form read contactDetails.contact.name.
    rows = [dict(a, contactDetails=dict(c, contact=dict(c.get("contact") or {}, name=c.get("name"))))
            for a in SAVED.get(user["userId"], []) for c in [a.get("contactDetails") or {}]]
    return {"orderAddresses": rows, "status": 200}


def countries(req, body):
    """GET getCountryList: the countries a billing address can be in (CountryResponse)."""
    return {"countries": SEED.get("countries", [])}


def add_gift_card(req, body, order_id):
    """POST addGiftCardToOrder/{orderId} (GiftCardAddRequest giftCard: cardNumber, pin): applies a
    seeded gift card with a balance to the order; answers its checkout view, where the card pays what
    it can (multiTenderPaymentDetails). Errors carry the status and detail the app matches."""
    sid = owner_of(order_id)
    if not sid:
        return 404, {"status": 404, "type": "ORDER_NOT_FOUND", "detail": order_id}
    g = body.get("giftCard") or {}
    card = gift_card(g.get("cardNumber"))
    if not card:
        return 400, {"status": 400, "type": "GIFTCARD_NOT_FOUND", "detail": "Gift card %s not found" % g.get("cardNumber")}
    if card["pin"] != g.get("pin"):
        return 400, {"status": 400, "type": "GIFTCARD_INVALID_PIN", "detail": "Invalid Pin"}
    if gift_balance(card["number"]) <= 0:
        return 400, {"status": 400, "type": "zero-giftcard-balance", "detail": "zero-giftcard-balance"}
    held = TENDERS.setdefault(sid, [])
    if len(held) >= 5:
        return 400, {"status": 400, "type": "GC_LIMIT_EXCEEDED", "detail": "GC_LIMIT_EXCEEDED"}
    if all(t["number"] != card["number"] for t in held):
        held.append({"number": card["number"], "pin": card["pin"]})
    req.sid = sid
    return order_view(req, sid, "P")


def remove_gift_card(req, body, order_id, number):
    """DELETE removeGiftCardFromOrder (orders/{orderId}/giftcards/{cardNumber}): takes the gift card off the order."""
    sid = owner_of(order_id)
    if not sid:
        return 404, {"status": 404, "type": "ORDER_NOT_FOUND", "detail": order_id}
    TENDERS[sid] = [t for t in TENDERS.get(sid, []) if t["number"] != number]
    req.sid = sid
    return order_view(req, sid, "P")


def payment_setup(req, body):
    """POST setup (SetupPaymentMxRequest: paymentType, paymentProvider): a payment session of the
    provider for the session's order (PaymentSetupResponse). The provider itself is not reached."""
    if body.get("paymentType") not in ("CARD", "PAYPAL", "KLARNA"):
        return 400, {"status": 400, "type": "PAYMENT_TYPE_INVALID", "detail": str(body.get("paymentType"))}
    b = basket_of(session_of(req))
    if not b["items"]:
        return 400, {"status": 400, "type": "BASKET_EMPTY", "detail": "No order to pay for"}
    checkout_id = uuid.uuid5(uuid.NAMESPACE_OID, "%s-%s" % (b["orderId"], body["paymentType"])).hex
    if body["paymentType"] == "PAYPAL":  # PaypalPaymentSetupResponse: the client token the PayPal client is made with
        token = {"version": 2, "authorizationFingerprint": checkout_id,
                 "configUrl": "http://%s/client_api/v1/configuration" % req.headers.get("Host", "127.0.0.1:8080")}
        return {"paypalClientToken": base64.b64encode(json.dumps(token).encode()).decode(), "time": now_iso()}
    return {"checkoutId": checkout_id,
            "appBundleSignature": "", "resultCode": "000.200.100", "resultMessage": "successfully created checkout",
            "time": now_iso()}


def gateway_configuration(req, body):
    """GET the client token's configUrl: the payment gateway's configuration for the PayPal client. The PayPal
    provider is not rebuilt, so the gateway offers no PayPal (paypalEnabled false) and takes no payment."""
    if not req.query.get("authorizationFingerprint", [""])[0]:
        return 401, {"error": {"message": "Authorization fingerprint is missing"}}
    return {"clientApiUrl": "http://%s/client_api" % req.headers.get("Host", "127.0.0.1:8080"),
            "environment": "development", "merchantId": "stand-in", "challenges": [], "paypalEnabled": False}


def owner_of(order_id):
    return next((sid for sid, b in BASKETS.items() if str(b["orderId"]) == order_id), None)


def check_order(req, body, order_id):
    """POST orders/{orderId}/check: the basket of that order as a pending CheckoutInitialiseResponse."""
    sid = owner_of(order_id)
    if not sid:
        return 404, {"messages": [{"messageCode": "ORDER_NOT_FOUND", "messageText": order_id}]}
    req.sid = sid
    return order_view(req, sid, "P")


def declined(kind, detail):
    return 400, {"status": 400, "title": kind, "type": kind, "detail": detail}


def place_order(req, body, order_id):
    """PUT orders/{orderId}/place (OrderPlaceRequest paymentType): settles what this back end settles
    itself and turns the basket into a placed, paid order ("M"), emptying it. GIFTCARD: the gift cards
    applied cover the whole total. ACP: the user's loyalty card pays what the gift cards leave, in
    points (100 a pound). Card, PayPal, Klarna and Google Pay are settled by payment providers that
    are not rebuilt: no payment can be taken, so the order is refused and stays in the basket."""
    sid = owner_of(order_id)
    if not sid or not BASKETS[sid]["items"]:
        return 400, {"messages": [{"messageCode": "BASKET_EMPTY", "messageText": "No basket with items for order %s" % order_id}]}
    req.sid = sid
    kind = (body.get("paymentType") or "").upper()
    view = order_view(req, sid, "M")
    details = view["orderDetails"]
    left = details["outstandingOrderAmount"]["amount"]
    card = linked_card(sid)
    paid = details["multiTenderPaymentDetails"]
    if kind == "GIFTCARD" and (not paid or left > 0):
        return declined("GIFTCARD_BALANCE_SHORT", "The gift cards applied don't cover the order; %s is left to pay" % price_text(left))
    if kind == "ACP":
        if not card:
            return declined("POINTS_NO_CARD", "No loyalty card is linked to this account")
        if card_points(card["number"]) < round(left * 100):
            return declined("POINTS_NOT_ENOUGH", "Not enough points: %d are needed" % round(left * 100))
    elif kind != "GIFTCARD":
        return declined("DECLINE-DEFAULT", "No payment was taken: the %s payment service is not available" % (kind.lower() or "chosen"))
    for t in paid:  # the gift cards pay their part
        g = t["giftCardDetails"]
        GIFT_SPENT[g["cardNumber"]] = round(GIFT_SPENT.get(g["cardNumber"], 0) + g["paymentAmount"]["amount"], 2)
    if kind == "ACP" and left > 0:
        SPENT[card["number"]] = SPENT.get(card["number"], 0) + round(left * 100)
        paid = paid + [{"paymentType": "ACP", "paymentProvider": "Boots", "paymentReference": len(paid) + 1, "bankDecision": 0,
                        "payerId": card["number"], "paymentAmount": money(left)}]
    details.update(multiTenderPaymentDetails=paid, outstandingOrderAmount=money(0))
    order = dict(details, sessionId=sid, placedDate=now_iso(), paymentMode=kind, card=card["number"] if card else None,
                 deliveryNote=ORDERS.get(order_id, {}).get("deliveryNote"))
    ORDERS[order_id] = order
    BASKETS[sid] = {"orderId": next(IDS), "items": [], "updated": now_iso()}
    SHIPPING.pop(sid, None)
    TENDERS.pop(sid, None)
    view["contentFragments"] = {"fragmentPage": []}  # no marketing cards on the confirmation
    return view


def update_order(req, body, order_id):
    """PUT orders/{orderId} (AddDeliveryNote): the chosen delivery option (deliveryMethodId) and date
    (requestedDeliveryDate) go to the order's shipping, the note is kept; answers its checkout view."""
    sid = owner_of(order_id)
    if not sid:
        return 404, {"messages": [{"messageCode": "ORDER_NOT_FOUND", "messageText": order_id}]}
    if SHIPPING.get(sid) and body.get("deliveryMethodId") is not None:
        SHIPPING[sid].update(deliveryId=int(body["deliveryMethodId"]), deliveryDate=body.get("requestedDeliveryDate"))
    ORDERS.setdefault(order_id, {})["deliveryNote"] = body
    req.sid = sid
    return order_view(req, sid, "P")


def get_order(req, body, order_id):
    """GET orders/{orderId}[?currencyCode]: the order still being checked out, as its checkout view in
    that currency (PTS: in points), or a placed order."""
    sid = owner_of(order_id)
    if sid:
        req.sid = sid
        return order_view(req, sid, "P")
    order = ORDERS.get(order_id)
    return order if order and "orderStatus" in order else (404, {"messages": [{"messageCode": "ORDER_NOT_FOUND", "messageText": order_id}]})


def user_orders(logon_id):
    """The user's orders, newest first: those the seed holds for them and those placed from their session."""
    sid = USER_SESSIONS.get(logon_id)
    mine = [o for o in ORDERS.values() if "placedDate" in o and (o.get("logonId") == logon_id or (sid and o.get("sessionId") == sid))]
    return sorted(mine, key=lambda o: o["placedDate"], reverse=True)


def buy_again(req, body):
    """GET BuyAgain_Orchestrastor_GetApi (x-usertoken: the sign-in's id token): {"items": search hits},
    the products of that user's orders, each once, those ordered most recently first, each with the time
    it was last ordered (transactionDateTime, which the app sorts by)."""
    user = jwt_user(req.headers.get("x-usertoken"))
    if not user:
        return 401, {"errors": [{"errorKey": "_ERR_USER_TOKEN", "errorMessage": "No user token"}]}
    parts = {}
    for o in user_orders(user):
        parts.update({i["partNumber"]: o["placedDate"] for i in o["orderItems"] if i["partNumber"] not in parts and product(i["partNumber"])})
    return {"items": [dict(hit(product(p)), transactionDateTime=when) for p, when in parts.items()]}


def seed_orders():
    """The seed's past orders as placed orders of their user (delivered and paid)."""
    for n, o in enumerate(SEED.get("orders", [])):
        lines = [{"partNumber": i["id"], "quantity": i["quantity"], "item": {"imageUrl": product_image(i["id"])}}
                 for i in o["items"]]
        total = sum(product(i["id"])["price"] * i["quantity"] for i in o["items"])
        order_id = str(900001 + n)
        ORDERS[order_id] = {"orderId": order_id, "logonId": o["user"], "placedDate": o["placed"], "orderStatus": "Delivered",
                            "grandTotal": money(total), "orderItems": lines, "loyaltyPointsEarned": int(total * 4)}


def order_products(o):
    """An order's products as the order history lists them (OrderProductModel)."""
    return [{"productId": i["partNumber"], "productImageUrl": i["item"]["imageUrl"]} for i in o["orderItems"]]


def delivered_packages(o):
    """A delivered order's package (PackageModel): all its products, delivered standard delivery's days after
    the order was placed ("yyyy-MM-dd HH:mm:ss.SSS", as PackagesAdapter reads it); other orders have none yet."""
    if o["orderStatus"] != "Delivered":
        return []
    placed = datetime.datetime.strptime(o["placedDate"], "%Y-%m-%dT%H:%M:%S.%fZ")
    delivered = placed + datetime.timedelta(days=HOME_OPTIONS[0][3])
    return [{"estimatedDeliveryDate": delivered.strftime("%Y-%m-%d %H:%M:%S.000"), "products": order_products(o)}]


def order_history(req, body):
    """GET nativeOrderHistory?pageNumber&pageSize: OrderHistoryResponseModel, the signed-in user's
    orders (user_orders), newest first. Orders placed here (status M) are not dispatched yet and have no packages."""
    sid = session_of(req)
    if not SESSIONS.get(sid, {}).get("logonId"):
        return 401, {"errors": [{"errorKey": "_ERR_USER_NOT_LOGGED_IN", "errorMessage": "Sign in to see orders"}]}
    page = max(1, int(req.query.get("pageNumber", ["1"])[0]))
    size = max(1, int(req.query.get("pageSize", ["20"])[0]))
    placed = user_orders(SESSIONS[sid]["logonId"])
    rows = [{"orderId": str(o["orderId"]), "placedDate": o["placedDate"], "grandTotal": o["grandTotal"]["amount"],
             "orderTrackingStatus": "Order placed" if o["orderStatus"] == "M" else o["orderStatus"],
             "products": order_products(o), "packages": delivered_packages(o)} for o in placed[(page - 1) * size:page * size]]
    return {"order": rows, "recordSetCount": str(len(rows)), "recordSetStartNumber": str((page - 1) * size),
            "recordSetTotal": str(len(placed)), "recordSetComplete": str((page * size) >= len(placed)).lower(),
            "resourceName": "order"}


def order_details(req, body):
    """GET nativeOrderDetails?orderId: OrderDetailResponseModel of one of the signed-in user's orders:
    extOrderDetails (number, date, totals, shipping and billing, the payments, the items with the
    savings applied to them, points earned) and additionalOrderDetails (a delivered order's packages as its
    delivered parcels, ExtParcelInformation, sent by the app maker's own warehouse with no tracking; no returns yet)."""
    sid = session_of(req)
    if not SESSIONS.get(sid, {}).get("logonId"):
        return 401, {"errors": [{"errorKey": "_ERR_USER_NOT_LOGGED_IN", "errorMessage": "Sign in to see orders"}]}
    o = next((o for o in user_orders(SESSIONS[sid]["logonId"]) if str(o["orderId"]) == req.query.get("orderId", [""])[0]), None)
    if not o:
        return 404, {"errors": [{"errorKey": "ORDER_NOT_FOUND", "errorMessage": "No order %s" % req.query.get("orderId", [""])[0]}]}
    # The seed's past orders carry no shipping: they show as delivered free to an address not kept.
    ship = o.get("shippingDetails") or {"isCFS": False, "shippingMethod": "Standard", "shippingAmount": money(0),
                                        "shippingContactDetails": {"address": {}, "name": {}}}
    contact = ship["shippingContactDetails"]
    brand = {"ACP": "POINTS", "GIFTCARD": "GiftCard"}
    payments = [dict(t, paymentBrand=brand.get(t["paymentType"], t["paymentType"]), paymentDate=o["placedDate"],
                     paymentReference=str(t["paymentReference"])) for t in o.get("multiTenderPaymentDetails", [])]
    items = []
    # An order's code is also listed among each line's offers, with the line's share (its price is before the code,
    # which the Discount code row takes off).
    order_codes = o.get("orderLevelAppliedPromotions", [])
    goods = sum(i["discountedSubTotal"]["amount"] for i in o["orderItems"]) if order_codes else 0
    for n, i in enumerate(o["orderItems"]):
        p = product(i["partNumber"])
        was, now = p.get("wasPrice") or p["price"], p["price"]
        saving = round((was - now) * i["quantity"], 2)
        code_promos = [dict(x, isSTW=False, priority=2) for x in i.get("orderItemLevelAppliedPromotions", [])]  # an offer code's
        order_share = [dict(x, isSTW=False, priority=3, amount=money(x["amount"]["amount"] * i["discountedSubTotal"]["amount"] / goods))
                       for x in order_codes if goods]
        code_off = sum(x["amount"]["amount"] for x in code_promos)
        items.append({"orderItemId": i.get("orderItemId", n + 1), "partNumber": p["id"], "itemSKU": p["id"],
                      "itemName": p["name"], "brandName": p["brand"], "itemImageUrl": i["item"]["imageUrl"],
                      "referenceURI": "/shop/products/%s" % p["id"], "quantity": i["quantity"], "isActive": True, "isRefundable": True,
                      "unitPrice": money(was), "unitDiscountedPrice": money(now), "subTotal": money(was * i["quantity"]),
                      "discountedSubTotal": money(now * i["quantity"] - code_off), "savings": money(saving + code_off),
                      "totalDiscount": money(saving + code_off),
                      "isPMED": p["category"] == "Medicines", "isVatExempt": False, "lastUpdateDate": o["placedDate"],
                      "orderItemLevelAppliedPromotions": ([{"code": "SAVE-%s" % i["partNumber"], "description": "Save %s" % price_text(saving),
                                                           "type": "Item", "subType": "PriceDiscount", "amount": money(saving),
                                                           "isSTW": False, "displayLevel": "Item", "priority": 1}] if saving else []) + code_promos + order_share})
    quantity = {i["partNumber"]: i["quantity"] for i in o["orderItems"]}
    # Savings: the products' (their lines' codes too); an order's code is its own row (Discount code).
    saved = round(o.get("totalSavingsAmount", {}).get("amount", 0) - sum(x["amount"]["amount"] for x in o.get("orderLevelAppliedPromotions", [])), 2)
    parcels = [{"parcelID": "%s-%d" % (o["orderId"], n + 1), "parcelStatus": "Delivered", "supplier": "knapp", "trackingLink": "",
                "deliveryDate": p["estimatedDeliveryDate"], "deliveryMethod": ship["shippingMethod"],
                "parcelItems": [{"partNumber": i["productId"], "shippedQuantity": quantity[i["productId"]]} for i in p["products"]]}
               for n, p in enumerate(delivered_packages(o))]
    return {"extOrderDetails": {
                "orderId": int(o["orderId"]), "orderPlacedTime": o["placedDate"], "orderSource": "Mobile", "userId": o.get("userId", ""),
                "totalPrice": o.get("totalPrice", o["grandTotal"]), "grandTotal": o["grandTotal"], "totalSavingsPrices": [
                    {"priceType": "total", "label": "Savings", "price": money(saved)}] if saved else [],
                "shippingDetails": dict(ship, shippingComment=((o.get("deliveryNote") or {}).get("deliveryNotes") or "")),
                "billingDetails": {"address": {"address": contact.get("address"), "name": contact.get("name")}},
                "paymentDetails": {"paymentType": o.get("paymentMode", ""), "paymentBrand": brand.get(o.get("paymentMode"), o.get("paymentMode", "")),
                                   "paymentDate": o["placedDate"]},
                "multiTenderPaymentDetails": payments, "orderItems": items,
                "orderLevelAppliedPromotions": [dict(x, isSTW=False) for x in o.get("orderLevelAppliedPromotions", [])],
                "loyaltyPointsEarned": {"basePointsEarned": o["loyaltyPointsEarned"], "bonusPointsEarned": 0,
                                        "totalPointsEarned": o["loyaltyPointsEarned"]}},
            "additionalOrderDetails": {"extParcelInformation": parcels, "returnInformation": []}}


def return_content(req, body):
    """GET nativeOrderReturnAemContent?contentName=returns: the returns page's content, its elements in
    elementsOrder (a key with _text, _link or _colour adds to the element before it; a button key is a button)."""
    texts = {"heading": "Returning items",
             "intro": "You can return most items within 35 days, unused and in their original packaging.",
             "steps": "Start a return online, print the returns label and drop the parcel at a post office or a store.",
             "returns_button": "Start a return",
             "returns_button_link": "http://%s/orderhistory/returns" % req.headers.get("Host", "127.0.0.1:8080")}
    return {"elementsOrder": list(texts), "elements": {k: {"value": v, ":type": "string"} for k, v in texts.items()}}


# ---------------------------------------------------------------- checkout help and FAQs (the knowledge-base service's routes)

FAQ_TOKENS = set()  # session tokens handed out by Session


def faq_session(req, body):
    """POST synthetixBaseUrl + Session: a bearer token for the other FAQ routes."""
    token = uuid.uuid4().hex
    FAQ_TOKENS.add(token)
    return {"token": token}


def faq_authorised(req):
    return req.headers.get("Authorization", "").replace("Bearer ", "", 1) in FAQ_TOKENS


def faq_denied():
    return 401, {"Error": 113, "Description": "TOKEN EXPIRED"}


def faq_row(f):
    return {"label": f["label"], "category": f["category"], "question": f["question"]}


def faq_categories(req, body):
    """GET Categories: the categories of the seed's FAQs, in their order."""
    if not faq_authorised(req):
        return faq_denied()
    names = list(dict.fromkeys(f["category"] for f in SEED["faqs"]))
    return [{"id": c, "category": c} for c in names]


def faq_list(req, body):
    """GET synthetixFaqListUrl (all) or synthetixCategoryListingUrl (?category=): the questions."""
    if not faq_authorised(req):
        return faq_denied()
    category = req.query.get("category", [""])[0]
    return {"items": [faq_row(f) for f in SEED["faqs"] if not category or f["category"] == category]}


def faq_article(req, body):
    """POST Article (label, question): the answer, with the ids of its Yes / No feedback."""
    if not faq_authorised(req):
        return faq_denied()
    f = next((f for f in SEED["faqs"] if f["label"] == body.get("label")), None)
    if not f:
        return 404, {"Error": 404, "Description": "No article %s" % body.get("label")}
    return {"label": f["label"], "category": f["category"], "question": f["question"], "answer": f["answer"],
            "newfeedback": {"1": {"Did this answer your question?": [{"1": "Yes"}, {"2": "No"}]}}}


def faq_search(req, body):
    """POST Search (query, count): the questions that hold every word typed."""
    if not faq_authorised(req):
        return faq_denied()
    words = (body.get("query") or "").lower().split()
    found = [faq_row(f) for f in SEED["faqs"] if words and all(w in (f["question"] + " " + f["answer"]).lower() for w in words)]
    return {"results": found[:int(body.get("count") or 6)]}


def faq_feedback(req, body):
    """POST Feedback: an answer's Yes / No, with any comment; kept with the FAQ."""
    if not faq_authorised(req):
        return faq_denied()
    f = next((f for f in SEED["faqs"] if f["label"] == body.get("label")), None)
    if f:
        f.setdefault("feedback", []).append(body)
    return {"success": bool(f)}


# ---------------------------------------------------------------- favourites

def favourites_of(req):
    """The signed-in user's favourites list (made on first use), or None for a guest."""
    user = SESSIONS.get(session_of(req))
    if not user or not user.get("logonId"):
        return None
    return FAVOURITES.setdefault(user["userId"], {"externalIdentifier": uuid.uuid4().hex[:12], "items": []})


def not_signed_in():
    return 401, {"serviceStatus": {"statusCode": "FAILURE", "code": "401", "message": "Not signed in"}}


def favourite_row(i, details=False):
    row = {"giftListItemID": i["giftListItemID"], "productId": i["productId"], "partNumber": i["partNumber"],
           "location": "online", "quantityRequested": "1.0", "quantityBought": "0.0",
           "itemCreatedTime": i["itemCreatedTime"], "itemLastUpdate": i["itemCreatedTime"]}
    if details:
        row["itemDetails"] = hit(product(i["productId"]))
    return row


def favourites_list(req, body, site=None, details=False):
    """GET FavouriteItem_GetApi (GetFavouriteResponse), or with details the Orchestrastor list
    (NativeFavouriteListResponse, each item's product as a search hit)."""
    fav = favourites_of(req)
    if fav is None:
        return not_signed_in()
    return {"uniqueID": fav["externalIdentifier"], "externalIdentifier": fav["externalIdentifier"],
            "accessSpecifier": "Private", "location": "online", "createdTime": now_iso(), "lastUpdate": now_iso(),
            "items": [favourite_row(i, details) for i in fav["items"] if product(i["productId"])]}


def favourites_details(req, body, site=None):
    return favourites_list(req, body, site, True)


def favourite_answer(fav, items):
    return {"uniqueID": fav["externalIdentifier"], "description": "Favourites", "descriptionName": "Favourites",
            "item": [{"giftListItemID": i["giftListItemID"], "partNumber": i["partNumber"], "productId": i["productId"],
                      "quantityRequested": "1.0"} for i in items]}


def favourite_add(req, body, site=None, list_id=None):
    """POST FavouriteItem_PostApi / PUT FavouriteItem_PutApi: FavouriteRequest ("item": [{productId, partNumber}])
    in, FavouriteResponse (the items added) out; a product already held is not added twice."""
    fav = favourites_of(req)
    if fav is None:
        return not_signed_in()
    added = []
    for it in body.get("item") or []:
        p = product(it.get("productId") or it.get("partNumber") or "")
        if not p:
            return 400, {"serviceStatus": {"statusCode": "FAILURE", "code": "400", "message": "No such product"}}
        row = next((i for i in fav["items"] if i["productId"] == p["id"]), None)
        if row is None:
            row = {"giftListItemID": str(next(IDS)), "productId": p["id"], "partNumber": p["id"], "itemCreatedTime": now_iso()}
            fav["items"].append(row)
        added.append(row)
    return favourite_answer(fav, added)


def favourite_remove(req, body, site, list_id, product_id):
    """DELETE FavouriteItem_DeleteApi (site, list, product id): FavouriteResponse without items."""
    fav = favourites_of(req)
    if fav is None:
        return not_signed_in()
    fav["items"] = [i for i in fav["items"] if i["productId"] != str(product_id).split(".")[0]]
    answer = favourite_answer(fav, [])
    answer.pop("item")
    return answer


# ---------------------------------------------------------------- sign-in

def user_activity_cookie(user_id, expires_ms):
    """The WC_USERACTIVITY_<userId> cookie the app reads: six comma fields (URL-encoded), the sixth
    the expiry in epoch milliseconds, or "null" for a guest."""
    value = "%s,0,0,0,0,%s" % (user_id, "null" if expires_ms is None else int(expires_ms))
    return "WC_USERACTIVITY_%s=%s; Path=/" % (user_id, quote(value, safe=""))


def guest_identity(req, body):
    """POST Guest_Identity: a new guest session (GuestIdentityResponse); the basket cookie is renewed
    and the guest's WC_USERACTIVITY cookie (expiry "null") is set."""
    sid = req.sid = req.new_cookie = uuid.uuid4().hex
    SESSIONS[sid] = {"userId": "guest-" + sid[:8], "logonId": None}
    req.extra_cookies.append(user_activity_cookie(SESSIONS[sid]["userId"], None))
    return identity(sid)


def login_identity(req, body):
    """POST Login_Identity: signs in the user named by logonId or by the JWT's sub/email claim."""
    user = body.get("logonId") or jwt_user(body.get("jwt"))
    if not user:
        return 400, {"errors": [{"errorKey": "LOGON_ID_MISSING", "errorMessage": "No user given"}]}
    sid = USER_SESSIONS.get(user)
    if sid:  # signed in before: the same session and basket, into which a guest's lines move (a shop's merge at sign-in)
        guest = session_of(req)
        if guest != sid and not SESSIONS.get(guest, {}).get("logonId"):
            for line in BASKETS.pop(guest, {"items": []})["items"]:
                change_item(sid, line["partNumber"], line["quantity"], True)
        req.sid = req.new_cookie = sid
    else:
        sid = session_of(req)
        req.new_cookie = sid
    USER_SESSIONS[user] = sid
    SESSIONS[sid] = {"userId": "user-" + uuid.uuid5(uuid.NAMESPACE_DNS, user).hex[:10], "logonId": user}
    user_id = SESSIONS[sid]["userId"]
    expires = (datetime.datetime.now(datetime.timezone.utc).timestamp() + SESSION_HOURS * 3600) * 1000
    req.extra_cookies.append(user_activity_cookie(user_id, expires))
    # The guest's (or another user's) activity cookie is ended, as the app counts two live ones as a conflict.
    req.extra_cookies += ["%s=DEL; Path=/" % name for name in re.findall(r"(WC_USERACTIVITY_[^=;\s]+)=", cookie_header(req))
                          if name != "WC_USERACTIVITY_" + user_id]
    req.extra_cookies.append("WC_AUTHENTICATION_%s=%s; Path=/" % (user_id, identity(sid)["WCTrustedToken"]))
    return identity(sid)


def jwt_user(token):
    """The user that a sign-in id token (JWT) names: its email claim, else its sub; None when unreadable."""
    try:
        part = (token or "").split(".")[1]
        claims = json.loads(base64.urlsafe_b64decode(part + "=" * (-len(part) % 4)))
        return claims.get("email") or claims.get("sub")
    except (IndexError, ValueError, AttributeError):
        return None


def identity_bridge(req, body):
    """POST identityBridge (siteId; X-AUTH-KEY the sign-in's id token): the shop's web session for
    that user and site, as its session cookie (sessionInfo cookieName, cookieValue), or, when the
    request gives a sessionExpiration (implicit sign-in), as a session of that many seconds; and the time."""
    user, site = jwt_user(req.headers.get("X-AUTH-KEY")), body.get("siteId")
    if not user or not site:
        return 401, {"errorCode": 403005, "errorMessage": "Unauthorized user", "time": now_iso()}
    token = uuid.uuid5(uuid.NAMESPACE_URL, "%s|%s" % (site, user.lower())).hex
    if "sessionExpiration" in body:
        info = {"sessionToken": token, "sessionSecret": uuid.uuid5(uuid.NAMESPACE_OID, token).hex,
                "expirationTime": int(body["sessionExpiration"] or 0)}
    else:
        info = {"cookieName": "glt_exp_" + site, "cookieValue": token}
    return {"sessionInfo": info, "time": now_iso()}


def identity(sid):
    return {"WCToken": sid, "WCTrustedToken": uuid.uuid5(uuid.NAMESPACE_OID, sid).hex,
            "personalizationID": sid[:16], "userId": SESSIONS[sid]["userId"]}


# ---------------------------------------------------------------- stores

def opening(s, when=None):
    when = when or datetime.datetime.now(LONDON)
    hours = s["hours"][DAYS[when.weekday()]]
    if hours == "closed":
        return "", "", "Closed"
    start, end = hours.split("-")
    return start, end, "Open" if start <= when.strftime("%H:%M") < end else "Closed"


def store_row(s, lat=None, lng=None):
    start, end, status = opening(s)
    dist = haversine_miles(lat, lng, s["lat"], s["lng"]) if lat is not None else None
    avail = {"storeOpenTime": start, "storeCloseTime": end, "storeStatus": status, "storeTimeZone": "Europe/London",
             "pharmacyOpenTime": start if s["pharmacy"] else "", "pharmacyCloseTime": end if s["pharmacy"] else "",
             "pharmacyStatus": status if s["pharmacy"] else "Closed"}
    return {"stnm": s["id"], "storeName": s["name"], "stadd": s["address"], "stct": s["town"], "stst": s["county"],
            "stzp": s["postcode"], "stph": s["phone"], "stlat": str(s["lat"]), "stlng": str(s["lng"]),
            "stdist": "%.1f" % dist if dist is not None else "", "distanceUnit": "miles", "sttmz": "Europe/London",
            "sttyp": "WAG", "storeType": "Pharmacy" if s["pharmacy"] else "Store",
            "isPharmacy": str(s["pharmacy"]).lower(), "ismStoretype": 1 if s["pharmacy"] else 0,
            "storeOpenTime": start, "storeCloseTime": end, "pharmacyOpenTime": avail["pharmacyOpenTime"],
            "pharmacyCloseTime": avail["pharmacyCloseTime"], "storeAvailableTime": avail}


def nearest(lat, lng, radius, limit, only_pharmacy=False):
    """(miles, store) for the seed's stores within the radius, nearest first, at most limit."""
    rows = [(haversine_miles(lat, lng, s["lat"], s["lng"]), s) for s in SEED["stores"]
            if not only_pharmacy or s["pharmacy"]]
    return sorted((r for r in rows if r[0] <= radius), key=lambda r: r[0])[:limit]


def stores_near(lat, lng, radius, limit, only_pharmacy=False):
    rows = nearest(lat, lng, radius, limit, only_pharmacy)
    if not rows:  # the store list models read "NO_RESULTS" and a missing list as nothing found
        return store_search_ok({"srchSt": "NO_RESULTS", "next": ""})
    return store_search_ok({"srchSt": "SUCCESS", "next": "",
                            "stores": [store_row(s, lat, lng) for _, s in rows], "multiLoc": []})


def store_search_ok(answer):
    """A StoreList / BootsStoreList answer: BaseResponse.isSuccess() reads serviceStatus."""
    return dict(answer, serviceStatus={"statusCode": "SUCCESS", "code": "200", "message": "SUCCESS"})


def town_centre(town, county, stores):
    """BootsMultiLocation stlat/stlng (strings): the centre of that town's stores."""
    here = [s for s in stores if s["town"] == town and s["county"] == county]
    return str(sum(s["lat"] for s in here) / len(here)), str(sum(s["lng"] for s in here) / len(here))


def stores_by_latlng(req, body):
    """GET StoreSearch_LatLng_Service_URI (?lat=&lng=[&radius=&limit=&services=pharmacy]): StoreList by distance."""
    q = req.query
    try:
        lat, lng = float(q["lat"][0]), float(q["lng"][0])
    except (KeyError, ValueError):
        return 400, {"srchSt": "INVALID_LOCATION", "stores": [], "multiLoc": []}
    return stores_near(lat, lng, float(q.get("radius", ["50"])[0]), int(q.get("limit", ["20"])[0]),
                       "pharmacy" in q.get("services", [""])[0].lower())


def stores_by_text(req, body):
    """POST (StoreListRequest: addr, lat, lng, services) or GET ?q=: stores matching a town, postcode or
    name; when lat/lng are sent as well, sorted by distance from there."""
    text = (body.get("addr") or req.query.get("q", [""])[0]).strip().lower()
    only_pharmacy = "pharmacy" in (body.get("services") or "").lower()
    matches = [s for s in SEED["stores"] if (not only_pharmacy or s["pharmacy"]) and text and (
        text in s["town"].lower() or text in s["name"].lower() or text in s["county"].lower()
        or s["postcode"].lower().replace(" ", "").startswith(text.replace(" ", "")))]
    try:
        lat, lng = float(body.get("lat")), float(body.get("lng"))
    except (TypeError, ValueError):
        lat = lng = None
    if lat is None and matches:  # centre on the matched stores
        lat, lng = sum(s["lat"] for s in matches) / len(matches), sum(s["lng"] for s in matches) / len(matches)
    if lat is not None:
        matches.sort(key=lambda s: haversine_miles(lat, lng, s["lat"], s["lng"]))
    towns = sorted({(s["town"], s["county"]) for s in matches})
    if not matches:
        return store_search_ok({"srchSt": "NO_RESULTS", "next": ""})
    return store_search_ok({"srchSt": "SUCCESS", "next": "",
            "stores": [store_row(s, lat, lng) for s in matches],
            "multiLoc": [dict(zip(("stlat", "stlng"), town_centre(t, c, matches)),
                              city=t, stcty=t, county=c, stcnty=c, state=c, stst=c)
                         for t, c in towns] if len(towns) > 1 else []})


def stores_post(req, body):
    """POST of a StoreListRequest to the lat/lng search, as the store finder sends it: a text search
    when it names a place (addr), else the stores nearest its lat/lng."""
    return stores_by_text(req, body) if (body.get("addr") or "").strip() else stores_by_latlng(req, body)


def timing(s, pharmacy=False):
    """StoreTiming: monOpen/monClose ... from the seed's hours ("closed" gives empty times)."""
    t = {"storeNum": s["id"], "avail": "Y" if s["pharmacy"] or not pharmacy else "N"}
    for d in DAYS:
        h = s["hours"][d] if s["pharmacy"] or not pharmacy else "closed"
        t[d + "Open"], t[d + "Close"] = h.split("-") if h != "closed" else ("", "")
        t[d + "24Hrs"] = h == "00:00-24:00"
    t["wkdaySameInd"] = "Y" if len({s["hours"][d] for d in DAYS[:5]}) == 1 else "N"
    return t


def store_details(req, body, store_id=None):
    """POST StoreDetails_Service_URI (StoreDetailsRequest storeNo) or GET .../{id}: StoreDetailServiceInfo."""
    s = store(store_id or body.get("storeNo", ""))
    if not s:
        return 404, {"errors": [{"errorKey": "STORE_NOT_FOUND", "errorMessage": "No store %s" % (store_id or body.get("storeNo"))}]}
    info = {"storeNum": s["id"], "storeType": "Pharmacy" if s["pharmacy"] else "Store", "street": s["address"],
            "address1": s["address"], "address2": "", "streetAddr2": "", "city": s["town"], "county": s["county"],
            "state": s["county"], "zip": s["postcode"], "latitude": str(s["lat"]), "longitude": str(s["lng"]),
            "storePhoneNum": s["phone"], "phrmPhoneNum": s["phone"] if s["pharmacy"] else "",
            "isPharmacy": str(s["pharmacy"]).lower(), "timezone": "Europe/London", "twentyFourHr": "N", "rx24hr": "N",
            "hasHealthService": s["pharmacy"], "hasConvenienceService": True, "holidayevents": []}
    names = ["Prescriptions", "Health checks"] if s["pharmacy"] else []
    services = [{"categoryName": c, "storeNum": s["id"], "seqNum": str(i + 1), "service": c,
                 "serviceNames": [{"serviceName": n} for n in ns]}
                for i, (c, ns) in enumerate([("Pharmacy", names), ("Shop", ["Click and collect"])]) if ns]
    return {"stordetailJSON": {"store": info, "storeHr": timing(s), "rxHr": timing(s, True), "clinicHr": timing(s, True),
                               "services": services, "photoStatusCd": "N", "knowUrPharmacist": ""},
            "storeserviceJSON": {"pharmacyServices": [{"srvName": n, "isAvailable": "Y"} for n in names],
                                 "shopServices": [{"srvName": "Click and collect", "isAvailable": "Y"}],
                                 "healthEventServices": [], "immunizationServices": [], "immunizationAvailServices": [],
                                 "webpickupServices": []}}


# ---------------------------------------------------------------- offers, config, devices

OFFER_SESSIONS = {}  # offers session id -> card number


def ok(**fields):
    return dict(fields, serviceStatus={"statusCode": "SUCCESS", "code": "200", "message": "SUCCESS"})


def failed(code, message):
    return {"serviceStatus": {"statusCode": "FAILED", "errorCode": code, "message": message}}


def held_card(number):
    return next((c for c in SEED.get("cards", []) if c["number"] == number), None)


def offer_login(req, body):
    """POST Login_Service_URI (LogInRequest advCard, dob): opens an offers session for a card in
    the seed whose date of birth matches the one given; a card not registered yet is refused (1061)."""
    card = (body.get("advCard") or "").strip()
    if not card.isdigit():
        return failed("101", "A card number is needed")
    held = held_card(card)
    if held and not held.get("registered", True):  # a card handed out and not yet registered online
        return failed("1061", "The card is not registered")
    if not held or held.get("dob") != (body.get("dob") or "").strip():
        return failed("1021", "Card number and date of birth don't match a card")
    sid = uuid.uuid4().hex
    OFFER_SESSIONS[sid] = card
    return ok(loginResponse={"adCard": card, "custNum": "C" + card[-8:], "sessionID": sid, "message": "SUCCESS"})


def offer_logout(req, body):
    """POST Logout_Service_URI: closes the offers session."""
    OFFER_SESSIONS.pop(body.get("sessionId"), None)
    return ok()


def card_of(body):
    """The card behind an offers session id; an unknown id is taken as the card itself."""
    sid = body.get("sessionId") or ""
    return OFFER_SESSIONS.get(sid, sid)


def offer_row(o, card):
    clipped = o["id"] in ACTIVATED.get(card, set())
    return {"flgId": o["id"], "cmpID": o["id"], "ttl": o["title"], "subTtl": o["description"], "subDesc": o["description"],
            "dn": o["title"], "frm": datetime.date.today().isoformat(), "to": o["expiry"], "disDt": o["expiry"],
            "st": "4" if clipped else "1", "isClipped": clipped, "isOfferClippable": not clipped,
            "offerType": "11", "act": "Activated" if clipped else "Activate", "pn": str(o.get("points", 0)),
            "bdg": "%d points" % o["points"] if o.get("points") else "", "tc": "Ends %s." % o["expiry"],
            "mia": IMAGES + "offers/%s.png" % o["id"], "tna": IMAGES + "offers/%s.png" % o["id"], "tnAlt": o["title"], "usg": "0",
            "rbdcFlg": "1" if o.get("online") else "0"}  # 1: shop it online now; 0: find it in store


def card_info(card, held):
    """The card's points (card_points)."""
    points = card_points(card)
    return {"ctryCode": "GB", "custNum": "C" + card[-8:], "fname": "", "lname": "", "points": str(points),
            "pointsVal": "%.2f" % (points / 100.0), "lstUpd": now_iso(), "clstUpd": now_iso()}


def offers_summary(req, body):
    """POST Summary_Service_URI (OfferSummaryRequest sessionId, offerType[]): the offers the card
    holds, in category 2 (top picks: the most points) or else in category 1's sub-category 11 (for
    you), once loaded on the card in 12 (loaded), and its points (card_points)."""
    card = card_of(body)
    held = held_card(card)
    if not held:
        return failed("102", "No session")
    today = datetime.date.today().isoformat()
    live = [o for o in SEED["offers"] if o["id"] in held["offers"] and o["expiry"] >= today]
    loaded = [o for o in live if o["id"] in ACTIVATED.get(card, set())]
    live = [o for o in live if o not in loaded]
    picks = [o for o in sorted(live, key=lambda o: -o.get("points", 0))[:2] if o.get("points")]
    top = [dict(offer_row(o, card), offerType="2", isTopPickOffer=True) for o in picks]
    rows = [offer_row(o, card) for o in live if o not in picks]  # an offer is in one list: the app keeps it once
    subs = {"11": ("Just for you", rows), "12": ("Loaded", [dict(offer_row(o, card), offerType="12") for o in loaded])}
    wanted = body.get("offerType") or ["11", "12", "2"]
    return ok(cstInfo=card_info(card, held),
              offCats=[{"typ": "1", "ttl": "My offers", "lst": [],
                        "subCats": [{"typ": t, "ttl": subs[t][0], "cnt": str(len(subs[t][1])), "lst": subs[t][1]}
                                    for t in wanted if t in subs]}]
              + ([{"typ": "2", "ttl": "Top picks", "cnt": str(len(top)), "lst": top, "subCats": []}] if "2" in wanted else []))


def app_home(req, body, store_id=None):
    """GET AppHome_Service_URI, or AppHome_InStore_Service_URI/{store} in a store (header
    X-Boots-M-Authorization: the offers session): AppHomeResponse, the card's points (cstInfo) and
    the offers it holds that are not loaded yet (offer), the same in a store as out of one."""
    card = OFFER_SESSIONS.get(req.headers.get("X-Boots-M-Authorization") or "")
    held = held_card(card)
    if not held:
        return failed("102", "No session")
    today = datetime.date.today().isoformat()
    rows = [{"flgId": o["id"], "offTtl": o["title"], "subTtl": o["description"], "subDsc": o["description"], "st": "1",
             "from": today, "to": o["expiry"], "tna": IMAGES + "offers/%s.png" % o["id"]}
            for o in SEED["offers"] if o["id"] in held["offers"] and o["expiry"] >= today
            and o["id"] not in ACTIVATED.get(card, set())]
    info = dict(card_info(card, held), clstUpd=datetime.datetime.now(LONDON).strftime("%d/%m/%Y %H:%M:%S"))
    return ok(cstInfo=info, offer={"cnt": str(len(rows)), "lst": rows})


def offer_status(req, body):
    """POST UpdateStatus_Service_URI (UpdateOfferStatusRequest offers[].flgId, status): status 4
    activates the offers on the card; 2 (viewed) changes nothing. Only offers the card holds."""
    card = card_of(body)
    ids = [o.get("flgId") for o in body.get("offers") or []]
    known = set((held_card(card) or {}).get("offers", []))
    bad = [i for i in ids if i not in known]
    if not card or bad:
        return failed("103", "Unknown offer %s" % ", ".join(map(str, bad)) if bad else "No session")
    if str(body.get("status")) == "4":
        ACTIVATED.setdefault(card, set()).update(ids)
    return ok()


def offer_details(req, body):
    """POST Details_Service_URI (OfferDetailsRequest flgId): OfferDetailsResponse."""
    o = next((o for o in SEED["offers"] if o["id"] == body.get("flgId")), None)
    if not o:
        return failed("104", "Unknown offer %s" % body.get("flgId"))
    row = offer_row(o, card_of(body))
    row.update({"offTtl": o["title"], "lgDsc": o["description"], "from": row["frm"], "tnw": row["tna"],
                "opLab": o.get("category", ""), "mainImagesApp": []})
    return ok(offerDetail=row)


def game_opportunities(req, body):
    """GET TelreZa/opportunity_gamification (x-auth-token: the signed-in user's id token): the promotion
    game (seed "game") and the user's opportunities to play it; none without a user in the token."""
    user = jwt_user(req.headers.get("x-auth-token"))
    game = SEED.get("game", {})
    plays = game.get("opportunities", 0) if user else 0
    return {"gameId": game.get("gameId", ""), "customerEligibilityId": user or "",
            "obfuscatedCustomerId": uuid.uuid5(uuid.NAMESPACE_DNS, user).hex if user else "",
            "deltaOpportunities": 0, "opportunities": [{"opportunityId": i + 1, "field3": ""} for i in range(plays)]}


def app_config(req, body):
    """GET Config_Service_URI: sections merged into the app settings (seed "config"), stamped now."""
    cfg = json.loads(json.dumps(SEED.get("config", {})))
    cfg.setdefault("AppConfig", {})["lastServed"] = now_iso()
    return cfg


def register_device(req, body):
    """POST Reg_Service_URI (RegisterDeviceRequest token, uaChannelId, pushPref): the same channel
    always gets the same device id; a device with no push channel or token yet gets a new one."""
    key = body.get("uaChannelId") or body.get("token")
    device_id = uuid.uuid5(uuid.NAMESPACE_URL, key).hex if key else uuid.uuid4().hex
    DEVICES[device_id] = dict(body, updated=now_iso())
    return ok(deviceId=device_id)


def update_device(req, body, device_id):
    """PUT Reg_Service_URI/{deviceId} (DeviceUpdateService): new settings for a registered device."""
    if device_id not in DEVICES:
        return 404, failed("106", "Unknown device " + device_id)
    DEVICES[device_id].update(body, updated=now_iso())
    return ok(deviceId=device_id)


def inbox_messages(req, body):
    """GET /api/user/messages (the push SDK's message center, deviceUrl in assets/airshipconfig.properties):
    the seed's inbox messages, newest first, with sent and expiry times, body text and the extras the inbox
    reads (listing text, category); the app drops expired ones."""
    return {"messages": [{"message_id": m["id"], "title": m["title"], "message_sent": m["sent"],
                          "message_expiry": m.get("expiry"), "body": m["body"],
                          "extra": {"com.urbanairship.listing.field1": m["listing"], "Category": m["category"]}}
                         for m in sorted(SEED.get("messages", []), key=lambda m: m["sent"], reverse=True)]}


def serve_image(req, body, name):
    """GET /images/{name} (the product images in the answers above, the home's cards...): a plain image, a PNG
    of one colour that the name picks, so that each product's image is its own."""
    rgb = struct.pack(">I", zlib.crc32(name.encode()) | 0x808080)[1:]  # a light colour
    size = 240
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    pixels = zlib.compress((b"\x00" + rgb * size) * size)  # each row: filter 0, then RGB pixels
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", pixels) + chunk(b"IEND", b""))


def value(text):
    return {"value": text, ":type": "string"}


def homepage(req, body):
    """GET AEM_HOMEPAGE_PATH (contentName, siteId): AEMElementRoot, a shop and a healthcare tab
    (content-container) whose children are the sections the home tabs render, from the seed. Shop:
    banners (promo-carousel) for the store finder, health and pharmacy, advice and each offer, and the
    seed's advice articles (inspire-me-carousel). Healthcare: the online prescription tile (its
    contentType online_prescription), the seed's vaccination services (an inspire-me-carousel, which
    the app files as vaccination_services) and links (menu): the pill reminders, then each category's shop page."""
    def banner(text, sub, cta, link):
        return {"model": "app/components/promo-banner", "elements": {"text": value(text), "subText": value(sub),
                "ctaText": value(cta), "ctaLink": value(link), "linkType": value("native")}}
    s = SEED["stores"][0]
    pharmacies = [p for p in SEED["stores"] if p["pharmacy"]]
    advice, services = SEED.get("advice", []), SEED.get("services", [])
    banners = [banner("Find a store near you", "%s, %s" % (s["name"], s["postcode"]), "Find a store", "app://go/storelocator"),
               banner("Health and pharmacy", "Prescriptions and pharmacy services in %d of our stores" % len(pharmacies),
                      "See services", "app://go/healthyandpharmacy"),
               banner("Advice", "%d articles on %s" % (len(advice), ", ".join(sorted({a["category"].lower() for a in advice}))),
                      "Read our advice", "app://go/advice")]
    banners += [banner(o["title"], o["description"], "See offer", "app://go/offersjustforme") for o in SEED["offers"]]
    base = "http://%s" % req.headers.get("Host", "127.0.0.1:8080")
    def card(title, sub, path):
        return {"model": "app/components/teaser", "elements": {"title": value(title), "text": value(sub),
                "link": value(base + path), "linkType": value("internal"), "image": value(base + "/images%s.png" % path)}}
    articles = [card(a["title"], a["category"], "/advice/" + a["id"]) for a in advice]
    vaccinations = [card(v["title"], "From %s" % price_text(v["price"]), "/services/" + v["id"]) for v in services]
    prescription = {"model": "app/components/teaser", "elements": {
        "contentType": value("online_prescription"), "title": value("Order your prescription online"),
        "description": value("Order repeat prescriptions and collect them from any of our <b>%d pharmacies</b>." % len(pharmacies)),
        "ctaText": value("Order a prescription"), "ctaLink": value(base + "/healthandpharmacy/order-prescription"),
        "linkType": value("internal")}}
    # a category's shop page on the shop domain, an internal link: the section opens it in the app (or the SHOP holding page)
    links = [{"model": "app/components/link", "elements": {"text": value(c), "linkType": value("internal"),
             "link": value(base + "/shop/" + quote(c))}} for c in sorted({p["category"] for p in SEED["products"]})]
    # the pill reminders, linked as the app links them when no menu is served (AppHome settings)
    links.insert(0, {"model": "app/components/link", "elements": {"text": value("Vitamin reminders"),
                     "linkType": value("native"), "link": value(base + "/apphome/vitaminreminder")}})
    def tab(title, children):
        return {"model": "app/components/content-container", "elements": {"title": value(title), "children": children}}
    return {"title": "homepage", "elements": {"tabs": [
        tab("Shop", [{"model": "app/components/promo-carousel", "elements": {"items": banners}},
                     {"model": "app/components/inspire-me-carousel", "elements": {"items": articles}}]),
        tab("Healthcare", [prescription,
                           {"model": "app/components/inspire-me-carousel", "elements": {"items": vaccinations}},
                           {"model": "app/components/menu", "elements": {"items": links}}])]}}


# ---------------------------------------------------------------- routing

ROUTES = [  # (method(s), path regex, handler); groups become extra arguments
    ("POST", r"/shop/search", search_products),
    ("GET", r"/shop/subcategories/(.*)", sub_categories),
    ("GET POST", r"/shop/products/([^/]+)", product_details),
    ("GET", r"/quasatra/Pill_reminder_type_ahead_url(.+)", drug_type_ahead),
    ("GET", r"/shop/reviews", reviews_list),
    ("GET", r"/shop/reviews/form", review_form),
    ("POST", r"/shop/reviews/submit", review_submit),
    ("POST", r"/shop/reviews/feedback", review_feedback),
    ("POST", r"/shop/basket/items", basket_add),
    ("PUT", r"/shop/basket/items", basket_update),
    ("DELETE", r"/shop/basket/items/([^/]+)", basket_delete),
    ("GET", r"/basket/count", basket_count),
    ("GET", r"/basket/items", native_basket),
    ("PUT DELETE PATCH", r"/basket/items", native_update),
    ("DELETE", r"/basket/items/([^/]+)", native_delete),
    ("POST", r"/basket/sync", basket_sync),
    ("POST", r"/basket/recommended", basket_recommended),
    ("GET", r"/basket/uniqodoApi/(.+)", uniqodo_lookup),
    ("POST DELETE", r"/basket/orders/([^/]+)/mediacodes/(.+)", apply_offer_code),
    ("GET", r"/checkout/checkoutInitialise", checkout_initialise),
    ("GET", r"/checkout/checkoutStoreLocator", checkout_store_locator),
    ("GET", r"/checkout/consentWording", consent_wording),
    ("GET POST", r"/checkout/consent(Guest|LoggedIn)Subscription", consent_subscription),
    ("POST", r"/checkout/address", add_order_address),
    ("GET", r"/checkout/address", saved_addresses),
    ("GET", r"/checkout/countries", countries),
    ("POST", r"/checkout/addGiftCardToOrder/([^/]+)", add_gift_card),
    ("DELETE", r"/checkout/orders/([^/]+)/giftcards/([^/]+)", remove_gift_card),
    ("GET", r"/checkout/address/search", address_search),
    ("GET", r"/checkout/address/refine", address_refine),
    ("GET", r"/checkout/address/retrieve", address_retrieve),
    ("POST", r"/checkout/setup", payment_setup),
    ("GET", r"/client_api/v1/configuration", gateway_configuration),
    ("POST", r"/checkout/orders/([^/]+)/check", check_order),
    ("PUT", r"/checkout/orders/([^/]+)/place", place_order),
    ("PUT", r"/checkout/orders/([^/]+)", update_order),
    ("GET", r"/checkout/orders/([^/]+)", get_order),
    ("GET", r"/orderhistory/nativeOrderHistory", order_history),
    ("GET", r"/orderhistory/nativeOrderDetails", order_details),
    ("GET", r"/orderhistory/nativeOrderReturnAemContent", return_content),
    ("POST", r"/synthetix/Session", faq_session),
    ("GET", r"/synthetix/Categories", faq_categories),
    ("GET", r"/synthetix/faqs", faq_list),
    ("POST", r"/synthetix/Article", faq_article),
    ("POST", r"/synthetix/Search", faq_search),
    ("POST", r"/synthetix/Feedback", faq_feedback),
    ("GET", r"/rebuy/BuyAgain_Orchestrastor_GetApi", buy_again),
    ("POST", r"/identity/guest", guest_identity),
    ("POST", r"/identity/login", login_identity),
    ("POST", r"/login/identityBridge", identity_bridge),
    ("GET", r"/storelocator/stores", stores_by_latlng),
    ("POST", r"/storelocator/stores", stores_post),
    ("GET POST", r"/storelocator/search", stores_by_text),
    ("POST", r"/storelocator/details", store_details),
    ("GET", r"/storelocator/details/([^/]+)", store_details),
    ("POST", r"/offers/login", offer_login),
    ("POST", r"/offers/logout", offer_logout),
    ("POST", r"/offers/summary", offers_summary),
    ("POST", r"/offers/status", offer_status),
    ("POST", r"/offers/details", offer_details),
    ("GET", r"/apphome/AppHome_Service_URI", app_home),
    ("GET", r"/apphome/AppHome_InStore_Service_URI/([^/]+)", app_home),
    ("GET", r"/telreza/opportunity_gamification", game_opportunities),
    ("GET", r"/appconfig/config", app_config),
    ("GET", r"/homeredesign/AEM_HOMEPAGE_PATH", homepage),
    ("GET", r"/favourites/([^/]+)", favourites_list),
    ("GET", r"/favourites/([^/]+)/items", favourites_details),
    ("POST", r"/favourites/([^/]+)", favourite_add),
    ("PUT", r"/favourites/([^/]+)/([^/]+)", favourite_add),
    ("DELETE", r"/favourites/([^/]+)/([^/]+)/items/([^/]+)", favourite_remove),
    ("POST", r"/devices/register", register_device),
    ("PUT", r"/devices/register/([^/]+)", update_device),
    ("GET", r"/api/user/messages", inbox_messages),
    ("GET", r"/images/(.+)", serve_image),
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urlparse(self.path)
        self.query, self.new_cookie, self.sid, self.extra_cookies = parse_qs(url.query), None, None, []
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            raw = raw.decode(self.headers.get_content_charset() or "utf-8")
        except UnicodeDecodeError:  # no charset named: the app's HTTP client sends its default, ISO-8859-1 (the basket's recommendations)
            raw = raw.decode("iso-8859-1")
        try:
            body = json.loads(raw) if raw.strip() else {}
        except ValueError:
            return self.send(400, {"errors": [{"errorKey": "BAD_JSON", "errorMessage": "Body is not JSON"}]})
        if url.path in FAIL:  # started with --fail PATH: that service is down
            return self.send(503, {"status": 503, "detail": "Service unavailable"})
        for methods, pattern, fn in ROUTES:
            m = re.fullmatch(pattern, url.path)
            if m and self.command in methods.split():
                result = fn(self, body if isinstance(body, dict) else {}, *map(unquote, m.groups()))
                status, result = result if isinstance(result, tuple) else (200, result)
                return self.send(status, result)
        allowed = any(re.fullmatch(p, url.path) for _, p, _ in ROUTES)
        self.send(405 if allowed else 404, {"errors": [{"errorKey": "NOT_FOUND", "errorMessage": self.command + " " + url.path}]})

    def send(self, status, obj):
        data = obj if isinstance(obj, bytes) else json.dumps(obj).encode()  # bytes: an image (serve_image)
        self.send_response(status)
        self.send_header("Content-Type", "image/png" if isinstance(obj, bytes) else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        if self.new_cookie:
            self.send_header("Set-Cookie", "basket_id=%s; Path=/; HttpOnly" % self.new_cookie)
        for cookie in self.extra_cookies:
            self.send_header("Set-Cookie", cookie)
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080)
    ap.add_argument("--seed", default=__file__.rsplit("/", 1)[0] + "/seed.json" if "/" in __file__ else "seed.json")
    ap.add_argument("--fail", action="append", default=[], help="a path that answers 503, as a service that is down")
    args = ap.parse_args()
    FAIL.update(args.fail)
    SEED.update(json.load(open(args.seed, encoding="utf-8")))
    global IMAGES
    IMAGES = "http://127.0.0.1:%d/images/" % args.port
    seed_orders()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("backend stand-in on http://127.0.0.1:%d" % args.port)
    server.serve_forever()


if __name__ == "__main__":
    main()
